/*
 * Safe-parcelable credential that may carry a SignInUser session, or null when it has none.
 */
package auth.credential;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface MfaAwareCredential extends SafeParcelable {
  @Nullable
  SignInUser getSession();
}

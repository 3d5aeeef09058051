/*
 * Abstract parcelable credential that names its provider and can produce a fresh copy of itself.
 */
package auth.credential;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {

  @NonNull
  public abstract String getProvider();

  @NonNull
  public abstract AuthCredential copy();
}

/*
 * Facebook credential holding a single access token, which the constructor requires to be
 * non-empty. It parcels that token as field 1 and reports the provider "facebook.com". copy()
 * builds a new instance from the same token, passing through the same check.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FacebookAuthCredential extends AuthCredential {

  @NonNull
  public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new FacebookCreator();

  public final String accessToken;

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.accessToken, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  @NonNull
  @Override
  public final String getProvider() {
    return "facebook.com";
  }

  @Override
  @NonNull
  public final AuthCredential copy() {
    return new FacebookAuthCredential(this.accessToken);
  }

  public FacebookAuthCredential(String accessToken) {
    // Checked before assignment, so no instance exists with a null or empty token.
    Preconditions.checkNotEmpty(accessToken);
    this.accessToken = accessToken;
  }
}

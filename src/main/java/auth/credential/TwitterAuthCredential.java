/*
 * Twitter credential made of a token and a secret, both of which the constructor requires to be
 * non-empty. They are parceled as ids 1 and 2, and copy() rebuilds the credential through the same
 * checked constructor.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TwitterAuthCredential extends AuthCredential {

  @NonNull
  public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new TwitterCreator();

  public String token;

  public String secret;

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.token, false);
    SafeParcelWriter.writeString(dest, 2, this.secret, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  @Override
  @NonNull
  public final String getProvider() {
    // Fixed provider id, independent of the token values.
    return "twitter.com";
  }

  @Override
  @NonNull
  public final AuthCredential copy() {
    return new TwitterAuthCredential(this.token, this.secret);
  }

  public TwitterAuthCredential(@NonNull final String token, @NonNull final String secret) {
    // The token is checked before the secret, so when both are empty the failure concerns the
    // token.
    Preconditions.checkNotEmpty(token);
    this.token = token;
    Preconditions.checkNotEmpty(secret);
    this.secret = secret;
  }
}

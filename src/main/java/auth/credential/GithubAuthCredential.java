/*
 * Holds one access token and serializes it as a SafeParcel object with a single field. CREATOR
 * performs the reverse.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Credential made of one access token.
 */
public final class GithubAuthCredential extends AbstractSafeParcelable {

  /**
   * Parcel needs this exact name, public and static, to recreate the class.
   */
  @NonNull
  public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new GithubCreator();

  public final String accessToken;

  public GithubAuthCredential(String accessToken) {
    this.accessToken = accessToken;
  }

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    // The value is field 1, which GithubCreator reads back.
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    // A null token is skipped rather than written, because writeNull is false.
    SafeParcelWriter.writeString(dest, 1, this.accessToken, false);
    // Writes the final length into the header opened at start.
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}

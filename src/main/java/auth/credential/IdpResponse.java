/*
 * Parcelable result from an identity provider: provider id, tokens, secret, display name,
 * verification and new-user flags, plus a pending token and an error code and message.
 * writeToParcel lays these out under field ids 1 to 10 for IdpResponseCreator to read back.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IdpResponse extends AbstractSafeParcelable {

  @NonNull
  public static final Parcelable.Creator<IdpResponse> CREATOR = new IdpResponseCreator();

  public final String providerId;

  @Nullable
  public final String idToken;

  @Nullable
  public final String displayName;

  public final String accessToken;

  public final boolean isNewUser;

  public final String secret;

  public final boolean emailVerified;

  /**
   * Not final, unlike the identity fields above, so pendingToken, errorCode and errorMessage can
   * be assigned after construction.
   */
  public String pendingToken;

  public int errorCode;

  public String errorMessage;

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.providerId, false);
    SafeParcelWriter.writeString(dest, 2, this.idToken, false);
    // Id 3 carries accessToken and id 4 carries secret; IdpResponseCreator has to map them back
    // the same way.
    SafeParcelWriter.writeString(dest, 3, this.accessToken, false);
    SafeParcelWriter.writeString(dest, 4, this.secret, false);
    SafeParcelWriter.writeBoolean(dest, 5, this.isNewUser);
    SafeParcelWriter.writeString(dest, 6, this.displayName, false);
    SafeParcelWriter.writeBoolean(dest, 7, this.emailVerified);
    SafeParcelWriter.writeString(dest, 8, this.pendingToken, false);
    SafeParcelWriter.writeInt(dest, 9, this.errorCode);
    SafeParcelWriter.writeString(dest, 10, this.errorMessage, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  /**
   * builder is not read. pendingToken stays null and errorCode stays 0 from Java defaults, and the
   * rest are set to null or false explicitly.
   */
  public IdpResponse(final Builder builder) {
    this.providerId = null;
    this.idToken = null;
    this.accessToken = null;
    this.secret = null;
    this.isNewUser = false;
    this.displayName = null;
    this.emailVerified = false;
    this.errorMessage = null;
  }

  /**
   * Stores each argument as given with no checks, so null tokens or a zero error code pass
   * straight through.
   */
  public IdpResponse(
      final String providerId,
      @Nullable final String idToken,
      final String accessToken,
      final String secret,
      final boolean isNewUser,
      @Nullable final String displayName,
      final boolean emailVerified,
      final String pendingToken,
      final int errorCode,
      final String errorMessage) {
    this.providerId = providerId;
    this.idToken = idToken;
    this.accessToken = accessToken;
    this.secret = secret;
    this.isNewUser = isNewUser;
    this.displayName = displayName;
    this.emailVerified = emailVerified;
    this.pendingToken = pendingToken;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  /**
   * Empty; it serves only as the parameter type of the one-argument constructor.
   */
  public static final class Builder {}
}

package auth.credential;

import androidx.annotation.NonNull;

public final class AppleCredential extends OAuthCredential {

  /**
   * idToken is stored as providerId, and rawNonce goes up as the token.
   */
  public AppleCredential(@NonNull String idToken, @NonNull String rawNonce) {
    super(idToken, rawNonce);
  }
}

package auth.credential;

import androidx.annotation.NonNull;

public final class AppleCredential extends OAuthCredential {

  public final String rawNonce;

  /**
   * The provider is "apple.com", idToken goes up as the token, and rawNonce is kept beside it.
   */
  public AppleCredential(@NonNull String idToken, @NonNull String rawNonce) {
    super("apple.com", idToken);
    this.rawNonce = rawNonce;
  }
}

/*
 * Passes provider id and ID token to BaseIdpCredential, which requires a non-empty provider id.
 */
package auth.credential;

import androidx.annotation.NonNull;

public final class OidcCredential extends BaseIdpCredential {

  public OidcCredential(@NonNull String providerId, @NonNull String idToken) {
    super(providerId, idToken);
  }
}

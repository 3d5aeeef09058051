/*
 * Hands provider id and token to BaseIdpCredential unchanged; an empty provider id is rejected
 * there.
 */
package auth.credential;

public final class SamlCredential extends BaseIdpCredential {

  public SamlCredential(String providerId, String idToken) {
    super(providerId, idToken);
  }
}

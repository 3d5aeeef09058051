/*
 * Passes both values to BaseIdpCredential, which rejects an empty provider id.
 */
package auth.credential;

public final class GenericIdpCredential extends BaseIdpCredential {

  public GenericIdpCredential(String providerId, String idToken) {
    super(providerId, idToken);
  }
}

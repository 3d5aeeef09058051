/*
 * Non-final pass-through to BaseIdpCredential that AppleCredential extends.
 */
package auth.credential;

public class OAuthCredential extends BaseIdpCredential {

  public OAuthCredential(String providerId, String idToken) {
    super(providerId, idToken);
  }
}

/*
 * Passes serverAuthCode in BaseIdpCredential's provider-id slot, so it must be non-empty.
 */
package auth.credential;

public final class PlayGamesCredential extends BaseIdpCredential {

  public PlayGamesCredential(String serverAuthCode, String authTime) {
    super(serverAuthCode, authTime);
  }
}

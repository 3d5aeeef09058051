package auth.credential;

import androidx.annotation.NonNull;

public class BaseIdpCredential extends q2.g_2 {

  public final String providerId;

  /**
   * The token goes to q2.g_2 before providerId is checked and stored.
   */
  public BaseIdpCredential(@NonNull String providerId, @NonNull String idToken) {
    super(idToken);
    y.q_2.e(providerId);
    this.providerId = providerId;
  }
}

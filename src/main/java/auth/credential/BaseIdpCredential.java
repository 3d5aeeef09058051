package auth.credential;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

public class BaseIdpCredential extends FirebaseException {

  public final String providerId;

  /**
   * The token goes to FirebaseException before providerId is checked and stored.
   */
  public BaseIdpCredential(@NonNull String providerId, @NonNull String idToken) {
    super(idToken);
    Preconditions.checkNotEmpty(providerId);
    this.providerId = providerId;
  }
}

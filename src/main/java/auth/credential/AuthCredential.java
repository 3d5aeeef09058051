package auth.credential;

import androidx.annotation.NonNull;

/**
 * Every concrete credential names its provider and can copy itself.
 */
public abstract class AuthCredential extends z.a_2 {

  @NonNull
  public abstract String getProvider();

  @NonNull
  public abstract AuthCredential copy();
}

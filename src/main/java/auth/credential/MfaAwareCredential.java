package auth.credential;

import androidx.annotation.Nullable;

/**
 * getSession may return null, so callers must handle that case.
 */
public interface MfaAwareCredential extends z.d_2 {
  @Nullable
  y2.g_2 getSession();
}

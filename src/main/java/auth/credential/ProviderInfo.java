/*
 * Anything that can report a non-null provider id string.
 */
package auth.credential;

import androidx.annotation.NonNull;

public interface ProviderInfo {

  @NonNull
  String getProviderId();
}

/*
 * Mutable holder pairing an optional ID token with a map of claims, both stored exactly as given.
 */
package auth.credential;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class AuthResponseData {
  public Map<String, Object> claims;
  @Nullable public String idToken;

  public AuthResponseData(@Nullable String idToken, @NonNull Map<String, Object> claims) {
    this.idToken = idToken;
    this.claims = claims;
  }
}

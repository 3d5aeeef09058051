/*
 * Bridges sign-in results to FirebaseAuth. A successful sign-in replaces the current user with the
 * given user and token response, and only a few failure codes sign the user out.
 */
package auth.credential;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.FailureCallback;
import com.google.firebase.auth.internal.SignInCallback;

public final class AuthCallback implements SignInCallback, FailureCallback {

  public final FirebaseAuth auth;

  public AuthCallback(final FirebaseAuth auth) {
    this.auth = auth;
  }

  @Override
  public final void onSignedIn(final zzafm tokenResponse, final SignInUser user) {
    final FirebaseAuth fireAuth = this.auth;
    // getClass() on a null reference throws NullPointerException, so this fails fast before the
    // static update call is reached.
    fireAuth.getClass();
    FirebaseAuth.updateCurrentUser(fireAuth, user, tokenResponse, true, true);
  }

  @Override
  public final void onFailure(final Status status) {
    int statusCode = status.getStatusCode();
    // Only these three status codes lead to signOut(). Any other status is ignored.
    if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
      this.auth.signOut();
    }
  }
}

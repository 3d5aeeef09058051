// Stand-in for Firebase Auth (not served here): its internal sign-in success callback, under the name auth.credential.AuthCallback uses.
package y2;

import auth.credential.SignInUser;

import com.google.android.gms.internal.firebase_auth_api.zzafm;

public interface q_2 {
  void a(zzafm tokenResponse, SignInUser user);
}

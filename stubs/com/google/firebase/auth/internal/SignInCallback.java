// Stand-in for Firebase Auth (not served here): its internal sign-in success callback, which auth.credential.AuthCallback implements.
package com.google.firebase.auth.internal;

import auth.credential.SignInUser;

import com.google.android.gms.internal.firebase_auth_api.zzafm;

public interface SignInCallback {
  void onSignedIn(zzafm tokenResponse, SignInUser user);
}

// Stand-in for Firebase Auth (firebase-auth, not served here): turns a Google ID token of the stand-in sign-in into a credential.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        GoogleSignInAccount account = GoogleSignInAccount.fromIdToken(idToken);
        return new AuthCredential(account == null ? null : account.getEmail(), account == null ? null : account.getDisplayName());
    }
}

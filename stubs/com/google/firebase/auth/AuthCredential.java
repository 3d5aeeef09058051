// Stand-in for Firebase Auth (firebase-auth, not served here): a credential from a Google account.
package com.google.firebase.auth;

public class AuthCredential {
    private final String email;
    private final String displayName;

    AuthCredential(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    String getEmail() {
        return email;
    }

    String getDisplayName() {
        return displayName;
    }
}

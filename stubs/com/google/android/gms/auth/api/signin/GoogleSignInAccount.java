// Stand-in for Google Sign-In (play-services-auth, not served here): the account the picker returned, with its ID token.
package com.google.android.gms.auth.api.signin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GoogleSignInAccount {
    private static final Map<String, GoogleSignInAccount> issued = new HashMap<>();
    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = UUID.randomUUID().toString();
        synchronized (issued) {
            issued.put(idToken, this);
        }
    }

    /** The account an ID token was issued for, or null for a token this stand-in never issued. */
    public static GoogleSignInAccount fromIdToken(String idToken) {
        synchronized (issued) {
            return issued.get(idToken);
        }
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return idToken;
    }
}

// Stand-in for Firebase Auth (firebase-auth, not served here): accounts kept in memory; registered accounts can sign in, a wrong password is refused.
package com.google.firebase.auth;

import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts live only in this process and every task comes back already complete, unlike Firebase
 * Auth, whose tasks finish later after a server call.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "Password should be at least 6 characters"));
        }
        String key = email.toLowerCase();
        if (usersByEmail.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email);
        usersByEmail.put(key, user);
        passwords.put(key, password);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        // A null or empty e-mail gives a failed task with ERROR_USER_NOT_FOUND here, where
        // Firebase Auth throws IllegalArgumentException at the call.
        String key = email == null ? "" : email.toLowerCase();
        FirebaseUser user = usersByEmail.get(key);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (!passwords.get(key).equals(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /** A Google credential signs in the account of its e-mail, made on first use (no password). */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String email = credential.getEmail();
        if (email == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        String key = email.toLowerCase();
        FirebaseUser user = usersByEmail.get(key);
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email);
            user.displayName = credential.getDisplayName();
            usersByEmail.put(key, user);
            passwords.put(key, "");
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        String key = email == null ? "" : email.toLowerCase();
        if (!usersByEmail.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        return Tasks.forResult(null);
    }

    /** Takes a user signed in elsewhere with its token response; this stand-in keeps the token on that user. */
    public static void updateCurrentUser(FirebaseAuth auth, auth.credential.SignInUser user,
            com.google.android.gms.internal.firebase_auth_api.zzafm tokenResponse, boolean writeToStorage, boolean notify) {
        user.setProtoResponse(tokenResponse);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}

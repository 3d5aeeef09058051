// Stand-in for Firebase Auth (firebase-auth, not served here): a signed-up user held in memory.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;
    String displayName;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isEmailVerified() {
        return false;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getPhoneNumber() {
        return null;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        displayName = request.getDisplayName();
        return Tasks.forResult(null);
    }

    /** The stand-in has no mail server: the mail is taken as sent. */
    public Task<Void> sendEmailVerification() {
        return Tasks.forResult(null);
    }
}

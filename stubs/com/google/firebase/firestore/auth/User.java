// Stand-in for Cloud Firestore (firebase-firestore, not served here): the user a Firestore client works for.
package com.google.firebase.firestore.auth;

public class User {
    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

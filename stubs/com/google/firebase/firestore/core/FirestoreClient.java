// Stand-in for Cloud Firestore (firebase-firestore, not served here): the client, set up for a user and settings.
package com.google.firebase.firestore.core;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.auth.User;

public class FirestoreClient {
    private User user;
    private FirebaseFirestoreSettings settings;

    public void initialize(Context context, User user, FirebaseFirestoreSettings settings) {
        this.user = user;
        this.settings = settings;
    }
}

// Stand-in for Cloud Firestore (firebase-firestore, not served here): a snapshot listener that can be removed.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}

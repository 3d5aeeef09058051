// Stand-in for Cloud Firestore (firebase-firestore, not served here): client settings; the in-memory store has none to set.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
}

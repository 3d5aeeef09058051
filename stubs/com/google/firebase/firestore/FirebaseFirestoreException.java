// Stand-in for Cloud Firestore (firebase-firestore, not served here): a refused read or write.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}

// Stand-in for Cloud Firestore (firebase-firestore, not served here): a value that a write adds to the stored number.
package com.google.firebase.firestore;

public class FieldValue {
    final long increment;

    private FieldValue(long increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long delta) {
        return new FieldValue(delta);
    }
}

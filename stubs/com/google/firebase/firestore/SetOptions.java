// Stand-in for Cloud Firestore (firebase-firestore, not served here): a set that merges into the existing fields.
package com.google.firebase.firestore;

public class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}

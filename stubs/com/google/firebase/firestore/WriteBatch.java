// Stand-in for Cloud Firestore (firebase-firestore, not served here): sets and deletes applied together on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the latest write per path and applies all at commit, returning a finished task;
 * Firestore's task finishes when the backend accepts them.
 */
public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference document, Object data) {
        check(document);
        writes.put(document.path, FirebaseFirestore.toFields(data));
        return this;
    }

    public WriteBatch delete(DocumentReference document) {
        check(document);
        writes.put(document.path, null);
        return this;
    }

    public Task<Void> commit() {
        check(null);
        committed = true;
        firestore.apply(writes);
        return Tasks.forResult(null);
    }

    private void check(DocumentReference document) {
        if (document != null && document.firestore != firestore) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }
}

// Stand-in for Cloud Firestore (firebase-firestore, not served here): one document by path; writes go to the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every task returned here is already complete, unlike Firestore, where set completes once the
 * backend commits the write.
 */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<Void> set(Object data) {
        firestore.apply(Collections.singletonMap(path, FirebaseFirestore.toFields(data)));
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> fields = new LinkedHashMap<>();
        synchronized (firestore) {
            Map<String, Object> old = firestore.documents.get(path);
            if (old != null && options.merge) {
                fields.putAll(old);
            }
        }
        fields.putAll(FirebaseFirestore.toFields(data));
        firestore.apply(Collections.singletonMap(path, fields));
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> fields;
        synchronized (firestore) {
            fields = firestore.documents.get(path);
        }
        return Tasks.forResult(new DocumentSnapshot(this, fields));
    }
}

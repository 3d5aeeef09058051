// Stand-in for Cloud Firestore (firebase-firestore, not served here): the fields a document had when read (null if missing).
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields == null ? null : new LinkedHashMap<>(fields);
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Map<String, Object> getData() {
        return fields;
    }

    public Object get(String field) {
        return fields == null ? null : fields.get(field);
    }

    /** Maps the fields onto a class with a no-argument constructor, as Firestore does; null if missing. */
    public <T> T toObject(Class<T> valueType) {
        return fields == null ? null : FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(fields), valueType);
    }
}

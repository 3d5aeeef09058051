// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

/** A document key, its largest batch id and its mutation. */
public final class Overlay {
    private final DocumentKey key;
    private final int largestBatchId;
    private final Object mutation;

    public Overlay(DocumentKey key, int largestBatchId, Object mutation) {
        this.key = key;
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }

    public DocumentKey getKey() {
        return key;
    }

    public int getLargestBatchId() {
        return largestBatchId;
    }

    public Object getMutation() {
        return mutation;
    }
}

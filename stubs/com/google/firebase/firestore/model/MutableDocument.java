// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.model;

public final class MutableDocument implements Document {
    private final DocumentKey key;
    private final SnapshotVersion readTime;

    public MutableDocument(DocumentKey key, SnapshotVersion readTime) {
        this.key = key;
        this.readTime = readTime;
    }

    /** A document whose state is not known yet. */
    public static MutableDocument newInvalidDocument(DocumentKey key) {
        return new MutableDocument(key, new SnapshotVersion(0));
    }

    @Override
    public DocumentKey getKey() {
        return key;
    }

    @Override
    public SnapshotVersion getReadTime() {
        return readTime;
    }
}

// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.model;

public final class FieldIndex {
    private FieldIndex() {
    }

    /** Read time, document key and largest batch id. */
    public static final class IndexOffset implements Comparable<IndexOffset> {
        public final SnapshotVersion readTime;
        public final DocumentKey documentKey;
        public final int largestBatchId;

        public IndexOffset(SnapshotVersion readTime, DocumentKey key, int largestBatchId) {
            this.readTime = readTime;
            this.documentKey = key;
            this.largestBatchId = largestBatchId;
        }

        /** The offset just at the given document. */
        public static IndexOffset fromDocument(Document document) {
            return new IndexOffset(document.getReadTime(), document.getKey(), -1);
        }

        @Override
        public int compareTo(IndexOffset other) {
            int byTime = readTime.compareTo(other.readTime);
            if (byTime != 0) {
                return byTime;
            }
            int byKey = documentKey.compareTo(other.documentKey);
            return byKey != 0 ? byKey : Integer.compare(largestBatchId, other.largestBatchId);
        }

        @Override
        public String toString() {
            return "IndexOffset{" + readTime.micros + ", " + documentKey.path + ", " + largestBatchId + "}";
        }
    }
}

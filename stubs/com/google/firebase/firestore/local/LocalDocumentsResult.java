// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import java.util.Map;
import java.util.Set;

/** Documents and the largest batch id among their overlays. */
public final class LocalDocumentsResult {
    public final int batchId;
    public final Set<Map.Entry<DocumentKey, Document>> documents;

    private LocalDocumentsResult(int largestBatchId, Set<Map.Entry<DocumentKey, Document>> documents) {
        this.batchId = largestBatchId;
        this.documents = documents;
    }

    public static LocalDocumentsResult fromOverlayedDocuments(Map<DocumentKey, Document> documents, int largestBatchId) {
        return new LocalDocumentsResult(largestBatchId, documents.entrySet());
    }
}

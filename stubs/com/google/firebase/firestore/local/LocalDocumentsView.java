// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.mutation.Overlay;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** The documents of a remote document cache with the overlays of an overlay cache. */
public class LocalDocumentsView {
    public final RemoteDocumentCache remoteDocumentCache;
    public final DocumentOverlayCache documentOverlayCache;

    public LocalDocumentsView(RemoteDocumentCache remoteDocumentCache, DocumentOverlayCache documentOverlayCache) {
        this.remoteDocumentCache = remoteDocumentCache;
        this.documentOverlayCache = documentOverlayCache;
    }

    /** Adds to the overlays those of the given keys; this stand-in keeps every overlay in the map given. */
    public void populateOverlays(Map<DocumentKey, Overlay> overlays, Set<DocumentKey> keys) {
    }

    /** The documents as the overlays leave them, by key. */
    public Map<DocumentKey, Document> computeViews(Map<DocumentKey, MutableDocument> documents, Map<DocumentKey, Overlay> overlays, Set<DocumentKey> existenceStateChanged) {
        Map<DocumentKey, Document> views = new TreeMap<>(documents);
        views.keySet().removeAll(existenceStateChanged);
        return views;
    }
}

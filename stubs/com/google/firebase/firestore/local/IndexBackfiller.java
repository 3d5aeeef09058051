// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

/** Where to read and write, and how many documents a pass may take. */
public final class IndexBackfiller {
    public final Supplier<IndexManager> indexManagerOfCurrentUser;
    public final Supplier<LocalDocumentsView> localDocumentsViewOfCurrentUser;
    public final int maxDocumentsToProcess;

    public IndexBackfiller(Supplier<IndexManager> indexManager, Supplier<LocalDocumentsView> documentsView, int maxDocumentsToProcess) {
        this.indexManagerOfCurrentUser = indexManager;
        this.localDocumentsViewOfCurrentUser = documentsView;
        this.maxDocumentsToProcess = maxDocumentsToProcess;
    }
}

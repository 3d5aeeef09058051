// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package i3;

import n3.l_2;

/** Firestore's local.IndexBackfiller: where to read and write, and how many documents a pass may take. */
public final class h {
    public final l_2<i_2> c;
    public final l_2<k_2> d;
    public final int e;

    public h(l_2<i_2> indexManager, l_2<k_2> documentsView, int maxDocumentsToProcess) {
        this.c = indexManager;
        this.d = documentsView;
        this.e = maxDocumentsToProcess;
    }
}

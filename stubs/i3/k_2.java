// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package i3;

import j3.b_2;
import j3.g_2;
import j3.m_2;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Firestore's local.LocalDocumentsView over a remote document cache and an overlay cache. */
public class k_2 {
    /** Firestore's local.RemoteDocumentCache. */
    public interface RemoteDocuments {
        Map<j3.i_2, m_2> c(String collectionGroup, b_2 offset, int limit);

        m_2 b(j3.i_2 key);
    }

    /** Firestore's local.DocumentOverlayCache. */
    public interface Overlays {
        Map<j3.i_2, k3.j_2> a(int sinceBatchId, int limit, String collectionGroup);
    }

    public final RemoteDocuments a;
    public final Overlays c;

    public k_2(RemoteDocuments remoteDocuments, Overlays overlays) {
        this.a = remoteDocuments;
        this.c = overlays;
    }

    /** Adds to the overlays those of the given keys; this stand-in keeps every overlay in the map given. */
    public void f(Map<j3.i_2, k3.j_2> overlays, Set<j3.i_2> keys) {
    }

    /** The documents as the overlays leave them, by key. */
    public Map<j3.i_2, g_2> a(Map<j3.i_2, m_2> documents, Map<j3.i_2, k3.j_2> overlays, Set<j3.i_2> excluded) {
        Map<j3.i_2, g_2> views = new TreeMap<>(documents);
        views.keySet().removeAll(excluded);
        return views;
    }
}

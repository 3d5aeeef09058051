// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package i3;

import j3.g_2;
import java.util.Map;
import java.util.Set;

/** Firestore's local.LocalDocumentsResult: documents and the largest batch id among their overlays. */
public final class j_2 {
    public final int a;
    public final Set<Map.Entry<j3.i_2, g_2>> b;

    private j_2(int largestBatchId, Set<Map.Entry<j3.i_2, g_2>> documents) {
        this.a = largestBatchId;
        this.b = documents;
    }

    public static j_2 a(Map<j3.i_2, g_2> documents, int largestBatchId) {
        return new j_2(largestBatchId, documents.entrySet());
    }
}

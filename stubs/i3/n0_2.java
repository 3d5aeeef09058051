// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package i3;

import java.nio.charset.StandardCharsets;

/** Firestore's local.SQLiteDocumentOverlayCache: decodes a stored overlay row. */
public class n0_2 {
    /** The overlay stored as the bytes of its document path, with its largest batch id. */
    public k3.j_2 g(int largestBatchId, byte[] encoded) {
        return new k3.j_2(new j3.i_2(new String(encoded, StandardCharsets.UTF_8)), largestBatchId, null);
    }
}

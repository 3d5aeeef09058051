// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Overlay;
import java.util.Map;

public interface DocumentOverlayCache {
    Map<DocumentKey, Overlay> getOverlays(int sinceBatchId, int count, String collectionGroup);
}

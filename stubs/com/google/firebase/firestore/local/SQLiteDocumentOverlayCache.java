// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Overlay;
import java.nio.charset.StandardCharsets;

/** Decodes a stored overlay row. */
public class SQLiteDocumentOverlayCache {
    /** The overlay stored as the bytes of its document path, with its largest batch id. */
    public Overlay decodeOverlay(int largestBatchId, byte[] rawMutation) {
        return new Overlay(new DocumentKey(new String(rawMutation, StandardCharsets.UTF_8)), largestBatchId, null);
    }
}

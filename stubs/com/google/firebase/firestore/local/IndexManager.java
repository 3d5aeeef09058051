// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import java.util.Collection;
import java.util.Map;

public interface IndexManager {
    /** The next collection group whose index needs updating, or null. */
    String getNextCollectionGroupToUpdate();

    /** The offset up to which the collection group is indexed. */
    FieldIndex.IndexOffset getMinOffset(String collectionGroup);

    /** Writes index entries for the documents. */
    void updateIndexEntries(Collection<Map.Entry<DocumentKey, Document>> documents);

    /** Stores the new offset of the collection group. */
    void updateCollectionGroup(String collectionGroup, FieldIndex.IndexOffset offset);
}

// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package i3;

import j3.b_2;
import j3.g_2;
import java.util.Collection;
import java.util.Map;

/** Firestore's local.IndexManager. */
public interface i_2 {
    /** The next collection group whose index needs updating, or null. */
    String d();

    /** The offset up to which the collection group is indexed. */
    b_2 h(String collectionGroup);

    /** Writes index entries for the documents. */
    void a(Collection<Map.Entry<j3.i_2, g_2>> documents);

    /** Stores the new offset of the collection group. */
    void c(String collectionGroup, b_2 offset);
}

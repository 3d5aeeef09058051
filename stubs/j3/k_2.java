// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package j3;

/** Firestore's model.FieldIndex. */
public final class k_2 {
    private k_2() {
    }

    /** Firestore's FieldIndex.IndexOffset factories. */
    public static final class a_2 {
        private a_2() {
        }

        /** The offset just at the given document. */
        public static b_2 d(g_2 document) {
            return new b_2(document.getReadTime(), document.getKey(), -1);
        }
    }
}

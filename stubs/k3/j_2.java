// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package k3;

import j3.i_2;

/** Firestore's model.mutation.Overlay: a document key, its largest batch id and its mutation. */
public final class j_2 {
    private final i_2 key;
    private final int largestBatchId;
    private final Object mutation;

    public j_2(i_2 key, int largestBatchId, Object mutation) {
        this.key = key;
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }

    public i_2 a() {
        return key;
    }

    public int b() {
        return largestBatchId;
    }

    public Object c() {
        return mutation;
    }
}

// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package j3;

/** Firestore's model.FieldIndex.IndexOffset: read time, document key and largest batch id. */
public final class b_2 implements Comparable<b_2> {
    public final q_2 c;
    public final i_2 d;
    public final int e;

    public b_2(q_2 readTime, i_2 key, int largestBatchId) {
        this.c = readTime;
        this.d = key;
        this.e = largestBatchId;
    }

    @Override
    public int compareTo(b_2 other) {
        int byTime = c.compareTo(other.c);
        if (byTime != 0) {
            return byTime;
        }
        int byKey = d.compareTo(other.d);
        return byKey != 0 ? byKey : Integer.compare(e, other.e);
    }

    @Override
    public String toString() {
        return "IndexOffset{" + c.micros + ", " + d.path + ", " + e + "}";
    }
}

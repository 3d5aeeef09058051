// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package j3;

/** Firestore's model.SnapshotVersion: a read time. */
public final class q_2 implements Comparable<q_2> {
    public final long micros;

    public q_2(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(q_2 other) {
        return Long.compare(micros, other.micros);
    }
}

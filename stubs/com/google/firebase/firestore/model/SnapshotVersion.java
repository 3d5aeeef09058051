// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.model;

/** A read time. */
public final class SnapshotVersion implements Comparable<SnapshotVersion> {
    public final long micros;

    public SnapshotVersion(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        return Long.compare(micros, other.micros);
    }
}

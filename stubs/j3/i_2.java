// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package j3;

/** Firestore's model.DocumentKey: the path of a document. */
public final class i_2 implements Comparable<i_2> {
    public final String path;

    public i_2(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(i_2 other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}

// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package n3;

/** Firestore's util.Supplier. */
public interface l_2<T> {
    T get();
}

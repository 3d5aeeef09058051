// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package n3;

/** Firestore's util.Function. */
public interface i_2<F, T> {
    T apply(F value);
}

// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package j3;

/** Firestore's model.Document. */
public interface g_2 {
    i_2 getKey();

    q_2 getReadTime();
}

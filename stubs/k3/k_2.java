// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package k3;

/** Firestore's model.mutation.PatchMutation. */
public final class k_2 {
}

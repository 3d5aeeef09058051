// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package q2;

import android.util.Log;

/** Firestore's util.Logger. */
public final class b_2 {
    private b_2() {
    }

    /** Logs a formatted debug line under the tag; level 1 is debug. */
    public static void y(int level, String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}

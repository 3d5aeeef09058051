// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Logs a formatted debug line under the tag. */
    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}

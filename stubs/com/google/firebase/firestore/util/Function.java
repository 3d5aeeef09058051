// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package com.google.firebase.firestore.util;

public interface Function<F, T> {
    T apply(F value);
}

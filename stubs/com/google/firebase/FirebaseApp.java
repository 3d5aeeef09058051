// Stand-in for Firebase (firebase-common, not served here): the app type auth.credential.SignInUser returns; only the type is used.
package com.google.firebase;

public interface FirebaseApp {}

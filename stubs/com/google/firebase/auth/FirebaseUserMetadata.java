// Stand-in for Firebase Auth (not served here): the user-metadata type auth.credential.SignInUser returns; only the type is used.
package com.google.firebase.auth;

public interface FirebaseUserMetadata {}

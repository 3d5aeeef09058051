// Stand-in for Firebase (firebase-common, not served here): FirebaseException, an exception with a message.
package com.google.firebase;

public class FirebaseException extends Exception {
  public FirebaseException(String message) {
    super(message);
  }
}

// Stand-in for Firebase Auth (not served here): its internal failure callback, which auth.credential.AuthCallback implements.
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.Status;

public interface FailureCallback {
  void onFailure(Status status);
}

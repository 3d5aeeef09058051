// Stand-in for Google Sign-In (play-services-auth, not served here): the intent of the Google account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** Only a Google account picker of the device can answer it; with none, starting it fails. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}

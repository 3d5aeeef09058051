// Stand-in for Firebase Auth (not served here): its internal token response; only the type is used.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzafm {}

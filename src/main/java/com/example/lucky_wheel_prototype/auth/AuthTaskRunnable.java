/*
 * Wraps one of two deferred calls as a Runnable. Kind 0 replays a login through the auth manager's
 * static executeLogin with the stored email, password and callback. Kind 1 waits for a Firestore
 * User and then initializes a FirestoreClient with it. run() casts the four untyped fields back by
 * kind, so the slots each constructor fills must match those casts.
 */
package com.example.lucky_wheel_prototype.auth;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;

import java.util.concurrent.ExecutionException;

public final class AuthTaskRunnable implements Runnable {
    // Selects which captured call run() performs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AuthTaskRunnable(FirestoreClient client, TaskCompletionSource source, Context context, FirebaseFirestoreSettings settings) {
        this.kind = 1;
        this.first = client;
        this.second = source;
        this.third = context;
        this.fourth = settings;
    }

    /**
     * The password goes into second and the callback into third, not in parameter order; run()
     * reads them back from those same slots.
     */
    public AuthTaskRunnable(String email, AuthCallback callback, String password, AlibabaAuthManager manager) {
        this.kind = 0;
        this.first = email;
        this.third = callback;
        this.second = password;
        this.fourth = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AlibabaAuthManager.executeLogin((String) this.first, (AuthCallback) this.third, (String) this.second, (AlibabaAuthManager) this.fourth);
                break;
            default:
                FirestoreClient client = (FirestoreClient) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                Context context = (Context) this.third;
                FirebaseFirestoreSettings settings = (FirebaseFirestoreSettings) this.fourth;
                // Throws NullPointerException here if no client was stored, before the blocking
                // wait starts.
                client.getClass();
                try {
                    // Tasks.await blocks until the source's task completes and throws if called on
                    // the main thread, so this branch must run on a background thread. A failed or
                    // interrupted wait surfaces as a RuntimeException wrapping the cause.
                    client.initialize(context, (User) Tasks.await(taskCompletionSource.getTask()), settings);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}

package com.example.lucky_wheel_prototype.auth;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.c_2;

import f3.e_2;
import g3.n_2;

import java.util.concurrent.ExecutionException;

public final class AuthTaskRunnable implements Runnable {
    // Selects which captured call run() performs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AuthTaskRunnable(n_2 handler, TaskCompletionSource source, Context context, c_2 firestoreArg) {
        this.kind = 1;
        this.first = handler;
        this.second = source;
        this.third = context;
        this.fourth = firestoreArg;
    }

    public AuthTaskRunnable(String text, AuthCallback callback, String otherText, AlibabaAuthManager manager) {
        this.kind = 0;
        this.first = text;
        this.third = callback;
        this.second = otherText;
        this.fourth = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AlibabaAuthManager.login$lambda$2$lambda$1$lambda$0((String) this.first, (AuthCallback) this.third, (String) this.second, (AlibabaAuthManager) this.fourth);
                break;
            default:
                n_2 handler = (n_2) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                Context context = (Context) this.third;
                c_2 firestoreArg = (c_2) this.fourth;
                handler.getClass();
                try {
                    handler.a(context, (e_2) Tasks.await(taskCompletionSource.getTask()), firestoreArg);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}

/*
 * Holds the saved locals and resume point of a suspended FirebaseAuthManager.registerWithEmail
 * call. When the awaited value arrives, invokeSuspend stores it, marks the label and calls
 * registerWithEmail again with null arguments and this object. The method then resumes from the
 * saved state instead of starting over. L$0 to L$2 keep values that must survive across suspension
 * points.
 */
package com.example.lucky_wheel_prototype.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation holding the suspended state of FirebaseAuthManager.registerWithEmail
@DebugMetadata(c = "com.example.lucky_wheel_prototype.auth.FirebaseAuthManager", f = "FirebaseAuthManager.kt", l = {72, 81, 85, 88}, m = "registerWithEmail")
final class RegisterWithEmailContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final FirebaseAuthManager this$0;

    public RegisterWithEmailContinuation(FirebaseAuthManager firebaseAuthManager, Continuation<? super RegisterWithEmailContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = firebaseAuthManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call, while the lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are unused on resume; the real values come back from the saved
        // fields.
        return this.this$0.registerWithEmail(null, null, null, this);
    }
}

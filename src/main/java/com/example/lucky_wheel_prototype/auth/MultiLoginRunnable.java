/*
 * Defers one of MultiLoginManager's two static login routines so it can run on another thread.
 * Kind 0 runs the first routine, and any other kind runs the second; both receive the stored
 * manager and callback.
 */
package com.example.lucky_wheel_prototype.auth;

public final class MultiLoginRunnable implements Runnable {
    public final int kind;
    public final MultiLoginManager manager;
    public final LoginCallback callback;

    public MultiLoginRunnable(MultiLoginManager manager, LoginCallback callback, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiLoginManager.performQQLogin(this.manager, this.callback);
                break;
            default:
                MultiLoginManager.performWeChatLogin(this.manager, this.callback);
                break;
        }
    }
}

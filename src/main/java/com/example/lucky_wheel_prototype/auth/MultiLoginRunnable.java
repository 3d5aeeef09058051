package com.example.lucky_wheel_prototype.auth;

public final class MultiLoginRunnable implements Runnable {
    public final int kind;
    public final MultiLoginManager manager;
    public final LoginCallback callback;

    public MultiLoginRunnable(MultiLoginManager multiLoginManager, LoginCallback loginCallback, int i) {
        this.kind = i;
        this.manager = multiLoginManager;
        this.callback = loginCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiLoginManager.performQQLogin$lambda$1(this.manager, this.callback);
                break;
            default:
                MultiLoginManager.performWeChatLogin$lambda$0(this.manager, this.callback);
                break;
        }
    }
}

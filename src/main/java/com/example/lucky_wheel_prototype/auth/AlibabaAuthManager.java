/*
 * Simulates email login, registration and password reset behind one lazily created instance. Each
 * operation starts a new thread that sleeps, requires an @ in the email and, for login and
 * register, a password of at least six characters. It then reports through the AuthCallback on
 * that worker thread, not the caller's thread. currentUser is shared state: worker threads write
 * it, getCurrentUser reads it and signOut clears it. None of the operations check whether init has
 * run.
 */
package com.example.lucky_wheel_prototype.auth;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * 阿里云身份认证服务封装类（示例）
 */
public final class AlibabaAuthManager {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile AlibabaAuthManager instance;

    private AlibabaUser currentUser;
    private boolean isInitialized;
    private final String TAG = "AlibabaAuthManager";

    public static final Companion Companion = new Companion(null);

    /**
     * 伴生对象（单例模式）
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The first read skips locking once the instance exists. The second read, inside the lock,
         * stops two racing threads from each creating one.
         */
        public final AlibabaAuthManager getInstance() {
            AlibabaAuthManager instance = AlibabaAuthManager.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = AlibabaAuthManager.instance;
                    if (instance == null) {
                        instance = new AlibabaAuthManager(null);
                        AlibabaAuthManager.instance = instance;
                    }
                }
            }
            return instance;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The marker argument is ignored; this just delegates to the private no-arg constructor.
     */
    public AlibabaAuthManager(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private AlibabaAuthManager() {
    }

    /**
     * 初始化阿里云SDK
     *
     * @param context Android上下文
     */
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Repeat calls return at once after the first success. Beyond the checkNotNullParameter call, context is
        // not used.
        if (isInitialized) {
            return;
        }

        // If Log.d threw, isInitialized would stay false and a later call would retry.
        try {
            Log.d(TAG, "阿里云SDK初始化成功");
            isInitialized = true;
        } catch (Exception e) {
            Log.e(TAG, "阿里云SDK初始化失败: " + e.getMessage());
        }
    }

    /**
     * 用户登录
     *
     * @param email    用户邮箱
     * @param password 用户密码
     * @param callback 回调函数
     */
    public final void login(String email, String password, AuthCallback callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The catch covers only creating and starting the thread. Errors inside the worker never
        // reach it.
        try {
            // 使用Runnable处理登录逻辑
            new Thread(new AuthTaskRunnable(email, callback, password, this)).start();
        } catch (Exception e) {
            callback.onFailed("登录失败: " + e.getMessage());
        }
    }

    /**
     * 用户注册
     *
     * @param email    用户邮箱
     * @param password 用户密码
     * @param callback 回调函数
     */
    public final void register(String email, String password, AuthCallback callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");

        try {
            // 使用Lambda作为注册任务
            new Thread(() -> {
                try {
                    // These checks run on the worker thread and repeat the ones the outer method
                    // already passed.
                    Intrinsics.checkNotNullParameter(email, "$email");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    Intrinsics.checkNotNullParameter(password, "$password");
                    Intrinsics.checkNotNullParameter(this, "this$0");

                    // 模拟网络延迟
                    Thread.sleep(1500);

                    // 模拟注册成功
                    if (email.contains("@")) {
                        if (password.length() >= 6) {
                            // 创建模拟用户
                            AlibabaUser user = new AlibabaUser(
                                    "u_" + System.currentTimeMillis(),
                                    email,
                                    StringsKt.substringBefore(email, "@", email)
                            );

                            // Written on the worker thread before the callback runs, so the
                            // callback can already read the new user.
                            this.currentUser = user;
                            callback.onSuccess(user);
                        } else {
                            callback.onFailed("密码长度不能少于6位");
                        }
                    } else {
                        callback.onFailed("邮箱格式不正确");
                    }
                } catch (Throwable th) {
                    // rethrow passes InterruptedException from sleep out unchanged. The worker
                    // thread then ends with an uncaught exception, and the callback hears nothing.
                    throw rethrow(th);
                }
            }).start();
        } catch (Exception e) {
            callback.onFailed("注册失败: " + e.getMessage());
        }
    }

    /**
     * 发送重置密码邮件
     *
     * @param email    用户邮箱
     * @param callback 回调函数
     */
    public final void sendPasswordResetEmail(String email, AuthCallback callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(callback, "callback");

        try {
            // 启动密码重置任务
            new Thread(() -> executePasswordReset(email, callback)).start();
        } catch (Exception e) {
            callback.onFailed("发送重置邮件失败: " + e.getMessage());
        }
    }

    /**
     * 处理登录任务
     */
    private static void runLogin(String email, AuthCallback callback, String password, AlibabaAuthManager manager) {
        // Same validation and user construction as register, but with a 1000 ms delay instead of
        // 1500 ms.
        try {
            Intrinsics.checkNotNullParameter(email, "$email");
            Intrinsics.checkNotNullParameter(callback, "$callback");
            Intrinsics.checkNotNullParameter(password, "$password");
            Intrinsics.checkNotNullParameter(manager, "this$0");

            // 模拟网络延迟
            Thread.sleep(1000);

            // 模拟登录成功
            if (email.contains("@")) {
                if (password.length() >= 6) {
                    // 创建模拟用户
                    AlibabaUser user = new AlibabaUser(
                            "u_" + System.currentTimeMillis(),
                            email,
                            StringsKt.substringBefore(email, "@", email)
                    );

                    manager.currentUser = user;
                    callback.onSuccess(user);
                } else {
                    callback.onFailed("密码长度不能少于6位");
                }
            } else {
                callback.onFailed("邮箱格式不正确");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * 处理密码重置任务
     */
    private static void runPasswordReset(String email, AuthCallback callback) {
        try {
            Intrinsics.checkNotNullParameter(email, "$email");
            Intrinsics.checkNotNullParameter(callback, "$callback");

            // 模拟网络延迟
            Thread.sleep(1000);

            // 模拟发送成功
            if (email.contains("@")) {
                // Success passes a null user, so onSuccess implementations must accept null here.
                callback.onSuccess(null);
            } else {
                callback.onFailed("邮箱格式不正确");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // 供登录任务线程调用
    public static void executeLogin(String email, AuthCallback callback, String password, AlibabaAuthManager manager) {
        // Public static entry so code outside the class can run the private login task on its own
        // thread.
        runLogin(email, callback, password, manager);
    }

    // 供密码重置任务线程调用
    public static void executePasswordReset(String email, AuthCallback callback) {
        runPasswordReset(email, callback);
    }

    /**
     * 获取当前登录用户
     */
    public final AlibabaUser getCurrentUser() {
        // null before any successful login or register, and again after signOut.
        return currentUser;
    }

    /**
     * 退出登录
     */
    public final void signOut() {
        currentUser = null;
    }

    // 原样抛出异常（包括受检异常）而不包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so the throwable leaves as-is,
        // checked or not. The RuntimeException return type lets callers write throw rethrow(th),
        // which ends the branch for the compiler.
        throw (T) thrown;
    }
}

/*
 * Installs a process-wide handler that writes a crash report to Logcat and then passes the crash
 * on to the handler that was the default before it. Companion.getInstance lazily builds one shared
 * instance with double-checked locking, but nothing happens on a crash until init registers it. On
 * a crash, uncaughtException calls handleException. handleException asks collectErrorInfo for a
 * text report (time, device, app version, memory, stack trace) and logs it.
 */
package com.example.lucky_wheel_prototype.debug;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The type Crash handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    /**
     * volatile makes the unsynchronized first read in getInstance see a fully constructed object,
     * which the double-checked locking relies on.
     */
    private volatile static CrashHandler instance;
    public static final Companion Companion = new Companion();
    private final Context context;
    /**
     * Captured in the constructor, before init replaces the default. It therefore holds the
     * handler that was installed when getInstance first ran.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * The type Companion.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Gets instance.
         *
         * @param context the context
         * @return the instance
         */
        public CrashHandler getInstance(Context context) {
            CrashHandler currentInstance = instance;
            if (currentInstance == null) {
                synchronized (this) {
                    currentInstance = instance;
                    if (currentInstance == null) {
                        // Only the application context is kept, so the shared instance does not
                        // hold on to whatever context the first caller passed.
                        Context applicationContext = context.getApplicationContext();
                        currentInstance = new CrashHandler(applicationContext);
                        instance = currentInstance;
                    }
                }
            }
            return currentInstance;
        }
    }

    private CrashHandler(final Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Init.
     */
    public final void init() {
        Thread.setDefaultUncaughtExceptionHandler(this);
        Log.d(TAG, "CrashHandler已初始化");
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        try {
            handleException(e);
        } catch (final Exception ex) {
            Log.e(TAG, "处理异常时发生错误", ex);
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        }
    }

    private boolean handleException(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        try {
            String errorInfo = collectErrorInfo(throwable);
            // 记录崩溃信息
            Log.e(TAG, "应用发生崩溃:");
            Log.e(TAG, errorInfo);
        } catch (final Exception e) {
            Log.e(TAG, "收集错误信息失败", e);
        }
        // Returns true for any non-null throwable, including when collecting the report failed and
        // only the failure was logged.
        return true;
    }

    private String collectErrorInfo(final Throwable throwable) throws IOException {
        StringBuilder sb = new StringBuilder();

        // 添加时间戳
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sb.append("时间: ").append(formatter.format(new java.util.Date())).append('\n');

        // 设备信息
        sb.append("\n=== 设备信息 ===\n");
        sb.append("品牌: " + Build.BRAND + "\n");
        sb.append("型号: " + Build.MODEL + "\n");
        sb.append("制造商: " + Build.MANUFACTURER + "\n");
        sb.append("Android版本: " + Build.VERSION.RELEASE + "\n");
        sb.append("API级别: " + Build.VERSION.SDK_INT + "\n");
        // SUPPORTED_ABIS is joined with commas, and a placeholder is used if it is null.
        sb.append("CPU架构: " + (Build.SUPPORTED_ABIS != null ? TextUtils.join(",", Build.SUPPORTED_ABIS) : "未知") + '\n');

        // 应用信息
        sb.append("\n=== 应用信息 ===\n");
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            sb.append("应用版本: " + info.versionName + "\n");
            sb.append("版本代码: " + info.versionCode + "\n");
        } catch (final PackageManager.NameNotFoundException e) {
            sb.append("无法获取应用版本信息\n");
        }

        // 内存信息
        sb.append("\n=== 内存信息 ===\n");
        Runtime runtime = Runtime.getRuntime();
        // Integer division truncates to whole megabytes. For example, 268435455 bytes / 1024 /
        // 1024 gives 255 MB, not 256.
        sb.append("总内存: " + (runtime.totalMemory() / 1024 / 1024) + " MB\n");
        sb.append("可用内存: " + (runtime.freeMemory() / 1024 / 1024) + " MB\n");
        sb.append("最大内存: " + (runtime.maxMemory() / 1024 / 1024) + " MB\n");

        // 异常堆栈
        sb.append("\n=== 异常信息 ===\n");
        StringWriter writer = new StringWriter();
        // printStackTrace writes the full trace, including any cause chain, into the StringWriter
        // so it can be appended as text.
        throwable.printStackTrace(new PrintWriter(writer));
        sb.append(writer.toString());

        return sb.toString();
    }
}

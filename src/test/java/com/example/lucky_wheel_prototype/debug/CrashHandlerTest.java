/*
 * Sets a recording handler as the default handler first, so CrashHandler.init sees it as the
 * handler already installed. It then hands a crash straight to the new default handler. The crash
 * must reach the recording handler unchanged, and an ERROR entry tagged CrashHandler must hold
 * both the section header and the crash message. The finally block restores the original default
 * handler so later tests run with it.
 */
package com.example.lucky_wheel_prototype.debug;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Once installed, a crash is logged with its stack and still reaches the handler installed before. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Test
    public void crashIsLoggedAndPassedOnToThePreviousHandler() {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> previous = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.add(e));
        try {
            CrashHandler.Companion.getInstance(RuntimeEnvironment.getApplication()).init();
            IllegalStateException crash = new IllegalStateException("转盘坏了");
            // Calling the handler directly, rather than throwing, keeps the test thread alive.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            assertSame(crash, previous.get(0));
            boolean logged = false;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashHandler")) {
                // Both texts must appear in the same log entry; matches spread over separate
                // entries do not count.
                logged |= item.type == Log.ERROR && item.msg.contains("=== 异常信息 ===") && item.msg.contains("转盘坏了");
            }
            assertTrue(logged);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}

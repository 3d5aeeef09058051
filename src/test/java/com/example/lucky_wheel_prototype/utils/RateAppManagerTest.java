/*
 * Robolectric tests for the RateAppManager object: counting launches for the automatic review
 * prompt, and the store fallback when rating is tapped. A review request can't be seen directly,
 * so reviewRequested looks for a PlayCore log line that mentions requestInAppReview. Logs are
 * cleared just before the call under test, so only lines from that call count. Each test builds a
 * plain Activity to pass into the manager.
 */
package com.example.lucky_wheel_prototype.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The automatic review request waits for the fifth launch; a rate tap with no Play review opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class RateAppManagerTest {
    /**
     * Scans only log items tagged PlayCore and reports true on the first message that mentions
     * requestInAppReview.
     */
    private static boolean reviewRequested() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) {
            if (item.msg.contains("requestInAppReview")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void reviewIsRequestedOnlyFromTheFifthLaunch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // On each pass one launch is counted and the prompt is tried, and only the fifth pass may
        // request a review.
        for (int launch = 1; launch <= 5; launch++) {
            RateAppManager.INSTANCE.onAppLaunched(activity);
            // Logs are cleared after the launch is counted, so only lines from showRateIfNeeded
            // can make the check pass.
            ShadowLog.clear();
            RateAppManager.INSTANCE.showRateIfNeeded(activity);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("launch " + launch, launch == 5, reviewRequested());
        }
    }

    @Test
    public void rateTapWithoutPlayReviewOpensTheStorePageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RateAppManager.INSTANCE.openGooglePlayStore(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("正在打开应用商店…", ShadowToast.getTextOfLatestToast());
        // The store is opened through a VIEW intent on the web details page for the app's package.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.lucky_wheel_prototype", store.getDataString());
        // the 3 s timeout must not open it a second time
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // After the main looper has run through 3 seconds, no second activity start may be queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // opening the store counts as rated: no automatic prompt afterwards
        for (int launch = 1; launch <= 5; launch++) {
            // Five launches would normally reach the prompt threshold shown by the other test.
            RateAppManager.INSTANCE.onAppLaunched(activity);
        }
        ShadowLog.clear();
        RateAppManager.INSTANCE.showRateIfNeeded(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reviewRequested());
    }
}

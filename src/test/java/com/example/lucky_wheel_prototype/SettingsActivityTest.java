/*
 * Opens the settings screen under Robolectric and checks where its rows navigate and how the
 * update check behaves over time. Each opens call clicks a row and reads the class of the next
 * intent the shadow activity recorded as started, so calls consume started intents in order.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lucky_wheel_prototype.auth.LoginActivity;
import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;
import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;
import com.example.lucky_wheel_prototype.settings.PrivacySettingsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * JUnit creates a new instance per test method, so each test gets its own freshly set-up
     * activity.
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private String opens(int row) {
        activity.findViewById(row).performClick();
        // getNextStartedActivity takes the oldest unread started intent; if the click started
        // nothing it returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsLeadToTheSettingsScreensAndLogin() {
        assertEquals(AccountSecurityActivity.class.getName(), opens(R.id.layout_account_security));
        assertEquals(GeneralSettingsActivity.class.getName(), opens(R.id.layout_general_settings));
        assertEquals(PrivacySettingsActivity.class.getName(), opens(R.id.layout_privacy_settings));
        LinearLayout login = activity.findViewById(R.id.layout_login_register);
        // Child 1 of the login row is its label.
        assertEquals("登录/注册", ((TextView) login.getChildAt(1)).getText().toString());
        assertEquals(LoginActivity.class.getName(), opens(R.id.layout_login_register));
    }

    @Test
    public void updateCheckReportsTheLatestVersionAfterAPause() {
        activity.findViewById(R.id.layout_check_updates).performClick();
        TextView status = activity.findViewById(R.id.text_update_status);
        // The status text changes at once on click; the final text comes from a delayed task.
        assertEquals("检查中...", status.getText().toString());
        // Advancing the paused main looper by 1500 ms runs that delayed task, which sets the final
        // status and shows a toast.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("已是最新版本", status.getText().toString());
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}

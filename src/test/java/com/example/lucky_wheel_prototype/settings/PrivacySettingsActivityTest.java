/*
 * Robolectric tests for the privacy screen: its switch rows, the birth-info form and clearing the
 * search history. The birth-info form has no view ids, so find walks the dialog's view tree to
 * reach its pickers, radio buttons and check box. press clicks a dialog button and then runs the
 * main looper, so toasts and follow-up dialogs exist before they are checked. Results are checked
 * on screen and through the PrivacyManager singleton, which the reset clears around each test.
 */
package com.example.lucky_wheel_prototype.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.example.lucky_wheel_prototype.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsActivityTest {

    @Before
    @After
    public void resetSingletons() throws Exception {
        SettingsTestSupport.reset();
    }

    private static PrivacySettingsActivity open() {
        return Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the click lets the handler's toast, status update or next dialog appear before
     * the caller reads them.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The birth-info form is built in code: the first view of the type, or the radio with that text. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // A view matches when it has the right type and, if text is given, equal text. Text may
        // only be given for TextView types such as RadioButton and CheckBox, since the view is
        // cast to read it.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        // The search is depth-first and the first match in child order wins, with null returned
        // when nothing matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void switchesAreKeptAcrossARestart() {
        PrivacySettingsActivity activity = open();
        // Camera starts off and analytics and ads start on, so one click flips each of them.
        // Gallery is never touched and stays off.
        activity.findViewById(R.id.layout_camera_permission).performClick();
        activity.findViewById(R.id.switch_usage_analytics).performClick();
        activity.findViewById(R.id.layout_personalized_ads).performClick();

        PrivacySettingsActivity restarted = open();
        assertTrue(((Switch) restarted.findViewById(R.id.switch_camera_permission)).isChecked());
        assertFalse(((Switch) restarted.findViewById(R.id.switch_gallery_permission)).isChecked());
        assertFalse(((Switch) restarted.findViewById(R.id.switch_usage_analytics)).isChecked());
        assertFalse(((Switch) restarted.findViewById(R.id.switch_personalized_ads)).isChecked());
    }

    @Test
    public void birthInfoIsKeptAcrossARestartAndCleared() {
        PrivacySettingsActivity activity = open();
        activity.findViewById(R.id.layout_my_birth_info).performClick();
        AlertDialog form = latestDialog();
        View root = form.getWindow().getDecorView();
        // DatePicker months count from 0, so 5 is June and the stored BirthInfo below has month 6.
        find(root, DatePicker.class, null).updateDate(1995, 5, 15);
        TimePicker time = find(root, TimePicker.class, null);
        // Hour 0 checks that midnight survives the round trip and is read back as "0:30".
        time.setHour(0);
        time.setMinute(30);
        find(root, RadioButton.class, "女").setChecked(true);
        find(root, CheckBox.class, "农历（默认为公历）").setChecked(true);
        press(form, AlertDialog.BUTTON_POSITIVE);

        PrivacySettingsActivity restarted = open();
        TextView status = restarted.findViewById(R.id.text_birth_info_status);
        assertEquals("已设置", status.getText().toString());
        // The whole record is compared with equals: 15 June 1995 at 0:30, 女, with the lunar flag
        // set.
        assertEquals(new BirthInfo(1995, 6, 15, 0, 30, "女", true),
                PrivacyManager.Companion.getInstance(restarted).getBirthInfo());

        restarted.findViewById(R.id.layout_my_birth_info).performClick();
        AlertDialog again = latestDialog();
        assertEquals(1995, find(again.getWindow().getDecorView(), DatePicker.class, null).getYear());
        time = find(again.getWindow().getDecorView(), TimePicker.class, null);
        assertEquals("0:30", time.getHour() + ":" + time.getMinute());
        // The neutral button on the reopened form asks to clear the record, and the confirm dialog
        // that follows is accepted.
        press(again, AlertDialog.BUTTON_NEUTRAL);
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("未设置", status.getText().toString());
        assertFalse(PrivacyManager.Companion.getInstance(restarted).hasBirthInfo());
    }

    @Test
    public void birthInfoWithoutGenderIsNotSaved() {
        PrivacySettingsActivity activity = open();
        activity.findViewById(R.id.layout_my_birth_info).performClick();
        // Nothing is filled in, so the form is refused for lack of a gender.
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        assertEquals("未设置", ((TextView) activity.findViewById(R.id.text_birth_info_status)).getText().toString());
        assertFalse(PrivacyManager.Companion.getInstance(activity).hasBirthInfo());
    }

    @Test
    public void clearingSearchHistoryRecordsTheTime() {
        PrivacySettingsActivity activity = open();
        activity.findViewById(R.id.layout_clear_search_history).performClick();
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        // The clear time starts at 0, as SettingsRulesTest shows, so a positive value means it was
        // recorded.
        assertTrue(PrivacyManager.Companion.getInstance(RuntimeEnvironment.getApplication()).getLastSearchHistoryClearTime() > 0);
        assertEquals("搜索历史已清除", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.layout_clear_search_history).performClick();
        // When the dialog opens a second time, its message includes the time of the previous
        // clear.
        TextView message = latestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("上次清除时间："));
    }
}

/*
 * Robolectric tests for the general settings screen. Each test clicks rows, switches, radio
 * buttons or dialog buttons, then checks the stored SharedPreferences values, the global AppCompat
 * night mode, or what a second copy of the screen shows. A restart is simulated by building
 * another activity in the same test Application, so only state kept in preferences carries over.
 * resetSingletons runs around every test so that cached settings objects and the night mode don't
 * leak between tests.
 */
package com.example.lucky_wheel_prototype.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import com.example.lucky_wheel_prototype.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsActivityTest {

    /**
     * Runs both before and after each test, so that no test starts with, or leaves behind, a
     * settings singleton or night mode from another test.
     */
    @Before
    @After
    public void resetSingletons() throws Exception {
        SettingsTestSupport.reset();
    }

    private static SharedPreferences prefs(String name) {
        // Opens the same preference files the screens write, because all of them go through the
        // single test Application.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds and fully sets up a new activity, and a second call stands in for a
     * restart.
     */
    private static GeneralSettingsActivity open() {
        return Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
    }

    @Test
    public void nightModeRowTurnsTheScreensDark() {
        GeneralSettingsActivity activity = open();
        // A click on the row, not on the switch itself, is enough to turn night mode on.
        activity.findViewById(R.id.layout_night_mode).performClick();

        assertTrue(prefs(AppSettingsManager.PREFS_NAME).getBoolean("night_mode", false));
        // The default mode is global, so screens created afterwards start dark, as the other
        // screen built below shows.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        PrivacySettingsActivity next = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        // The night bits of uiMode are masked out of the new screen's configuration to show that
        // the setting reaches a different activity.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                next.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void chosenLanguageIsKeptAfterARestart() {
        GeneralSettingsActivity activity = open();
        activity.findViewById(R.id.layout_language_selection).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radio_language_zh_tw)).setChecked(true);
        // The dialog uses its own confirm button rather than the AlertDialog positive button.
        dialog.findViewById(R.id.button_confirm).performClick();
        assertFalse(dialog.isShowing());

        GeneralSettingsActivity restarted = open();
        // After the restart, string resources resolve in Traditional Chinese.
        assertEquals("語言", restarted.getString(R.string.language));
        assertEquals("繁體中文", ((TextView) restarted.findViewById(R.id.text_current_language)).getText().toString());
    }

    @Test
    public void soundAndVibrationTogglesAreStored() {
        GeneralSettingsActivity activity = open();
        // Sound is turned off through its row and vibration through its switch, so both paths must
        // store the value.
        activity.findViewById(R.id.layout_sound_effects).performClick();
        activity.findViewById(R.id.switch_vibration).performClick();
        SharedPreferences stored = prefs(AppSettingsManager.PREFS_NAME);
        assertFalse(stored.getBoolean("sound_effects", true));
        assertFalse(stored.getBoolean("vibration", true));
        // The sound-type choices are hidden as soon as sound is turned off.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sound_selection).getVisibility());

        GeneralSettingsActivity restarted = open();
        assertFalse(((Switch) restarted.findViewById(R.id.switch_sound_effects)).isChecked());
        // the sound-type choices stay hidden while sound is off, also after a restart
        assertEquals(View.GONE, restarted.findViewById(R.id.layout_sound_selection).getVisibility());
        // `stored` is read again after these clicks, so writes from the restarted screen reach the
        // same preference file.
        restarted.findViewById(R.id.layout_sound_effects).performClick();
        restarted.findViewById(R.id.layout_vibration).performClick();
        assertTrue(stored.getBoolean("sound_effects", false));
        assertTrue(stored.getBoolean("vibration", false));
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.layout_sound_selection).getVisibility());
    }

    @Test
    public void clearCacheEmptiesTheCacheAfterConfirming() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file sits in a subdirectory of the cache dir, so both the size count and the
        // deletion have to reach into subdirectories.
        File cached = new File(context.getCacheDir(), "pictures/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 × 1024 = 307200 bytes, which is about 0.29 MiB or 0.31 MB, and either one shows
            // as 0.3 with one decimal.
            out.write(new byte[300 * 1024]);
        }
        GeneralSettingsActivity activity = open();
        TextView size = activity.findViewById(R.id.text_cache_size);
        // The expected text is built with String.format, so its decimal separator follows the
        // default locale.
        assertEquals(String.format("%.1f", 0.3) + "MB", size.getText().toString());

        activity.findViewById(R.id.layout_clear_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the clearing and the label update that come after the confirm button.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        // An empty cache is shown without a decimal place.
        assertEquals("0MB", size.getText().toString());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmingTheCurrentLanguageClosesTheDialogAndKeepsIt() {
        // The language is stored as "en" before the screen opens, so the dialog starts with
        // English checked.
        new LanguageManager(RuntimeEnvironment.getApplication()).setLanguage("en");
        GeneralSettingsActivity activity = open();
        activity.findViewById(R.id.layout_language_selection).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio_language_en)).isChecked());
        dialog.findViewById(R.id.button_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirming the choice that is already current keeps the code "en" under language_code in
        // the language_settings file.
        assertEquals("en", prefs("language_settings").getString("language_code", null));
    }

    @Test
    public void soundTypeChoiceIsStoredAndShownAgain() {
        GeneralSettingsActivity activity = open();
        ((RadioButton) activity.findViewById(R.id.radio_wheel_sound_elegant)).performClick();
        // The elegant sound is stored as type 2 under sound_type.
        assertEquals(2, prefs(AppSettingsManager.PREFS_NAME).getInt("sound_type", 0));
        assertEquals("已选择优雅音效", ShadowToast.getTextOfLatestToast());
        // A freshly opened screen checks the stored sound type again.
        assertTrue(((RadioButton) open().findViewById(R.id.radio_wheel_sound_elegant)).isChecked());
    }
}

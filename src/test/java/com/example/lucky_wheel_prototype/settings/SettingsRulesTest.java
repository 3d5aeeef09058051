/*
 * Robolectric tests that call the settings classes directly. They cover AppSettingsManager range
 * checks and reset defaults, the stored font size reaching a screen, the Compat subclass sharing
 * storage, LanguageManager names and resources, and PrivacyManager defaults and birth-info
 * validity. setUp and tearDown reset the singletons, so that each test gets instances bound to its
 * own Application.
 */
package com.example.lucky_wheel_prototype.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.example.lucky_wheel_prototype.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        SettingsTestSupport.reset();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        SettingsTestSupport.reset();
    }

    @Test
    public void appSettingsIgnoreOutOfRangeValuesAndResetToDefaults() {
        AppSettingsManager settings = AppSettingsManager.Companion.getInstance(context);
        settings.setFontSize(0);
        settings.setFontSize(7);
        // Size 0 is taken and 7 is refused, so 0 remains and maps to a font scale of 0.8.
        assertEquals(0, settings.getFontSize());
        assertEquals(0.8f, settings.getFontScale(), 0f);
        settings.setSelectedSoundType(1);
        settings.setSelectedSoundType(3);
        // Type 3 is refused, so type 1 stays, with the name 趣味音效.
        assertEquals("趣味音效", settings.getSelectedSoundTypeName());

        settings.setNightModeEnabled(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The reset also sets the global night mode back to day, as well as font size 2 and sound
        // on.
        settings.resetAllSettings();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, settings.getFontSize());
        assertTrue(settings.isSoundEffectsEnabled());
    }

    @Test
    public void screensTakeTheStoredFontSize() {
        AppSettingsManager.Companion.getInstance(context).setFontSize(4);
        PrivacySettingsActivity screen = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        // With font size 4 stored, a newly built screen's configuration carries a font scale of
        // 1.2.
        assertEquals(1.2f, screen.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void compatSubclassSharesTheStoredSettings() {
        AppSettingsManager.Companion.getInstance(context).setSoundEffectsEnabled(false);
        // A Compat object built with new reads the same stored values, while create returns the
        // singleton itself.
        assertFalse(new AppSettingsManagerCompat(context).isSoundEffectsEnabled());
        assertSame(AppSettingsManager.Companion.getInstance(context), AppSettingsManagerCompat.create(context));
    }

    @Test
    public void languageCodesMapToNamesAndResources() {
        LanguageManager languages = new LanguageManager(context);
        // applyLanguage stores no choice, so the name still reports follow-system with the device
        // language, which is English here.
        languages.applyLanguage("zh-CN");
        assertEquals("跟随系统 (English)", languages.getCurrentLanguageName());
        languages.setLanguage("zh-TW");
        // setLanguage also turns automatic language off in the language_settings file.
        assertFalse(context.getSharedPreferences("language_settings", Context.MODE_PRIVATE).getBoolean("auto_language", true));
        assertEquals("繁體中文", languages.getCurrentLanguageName());
        assertTrue(languages.createLocalizedContext(context, "zh-TW").getString(R.string.settings).contains("設"));
        // An unknown code such as "xx" gets the Simplified Chinese resources, while "en" gets
        // English.
        assertEquals("设置", languages.createLocalizedContext(context, "xx").getString(R.string.settings));
        assertEquals("Settings", languages.createLocalizedContext(context, "en").getString(R.string.settings));
    }

    @Test
    public void privacyDefaultsAndBirthInfoValidity() {
        PrivacyManager privacy = PrivacyManager.Companion.getInstance(context);
        assertTrue(privacy.isPersonalizedAdsEnabled());
        assertTrue(privacy.isUsageAnalyticsEnabled());
        assertFalse(privacy.isCameraPermissionEnabled());
        assertEquals(0L, privacy.getLastSearchHistoryClearTime());

        // An empty gender makes the record count as not set, even with a valid date.
        privacy.saveBirthInfo(new BirthInfo(2000, 1, 2, 0, 0, "", false));
        assertFalse(privacy.hasBirthInfo());
        privacy.saveBirthInfo(new BirthInfo(2000, 1, 2, 0, 0, "男", false));
        assertTrue(privacy.hasBirthInfo());
        // The display text gives the calendar, the date, a zero-padded time and the gender.
        assertEquals("公历 2000年1月2日 00:00 (男)", privacy.getBirthInfo().getDisplayText());
        privacy.clearBirthInfo();
        // After clearing, the stored record equals a BirthInfo built with no arguments.
        assertEquals(new BirthInfo(), privacy.getBirthInfo());
    }
}

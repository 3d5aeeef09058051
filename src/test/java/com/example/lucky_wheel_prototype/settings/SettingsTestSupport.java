package com.example.lucky_wheel_prototype.settings;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import org.robolectric.Shadows;

import java.lang.reflect.Field;

/** The settings singletons keep the first Application they see; each Robolectric test has its own. */
final class SettingsTestSupport {
    private SettingsTestSupport() {
    }

    static void reset() throws Exception {
        clear(AppSettingsManager.class, "instance");
        clear(PrivacyManager.class, "INSTANCE");
        clear(com.example.lucky_wheel_prototype.sound.SoundManager.class, "instance");
        // The app's own day mode, so that a fresh AppSettingsManager changes nothing; a change
        // recreates the open screens, which is run here rather than in the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}

package com.example.lucky_wheel_prototype.settings;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;

/** The settings singletons keep the first Application they see; each Robolectric test has its own. */
final class SettingsTestSupport {
    private SettingsTestSupport() {
    }

    static void reset() throws Exception {
        clear(AppSettingsManager.class, "instance");
        clear(PrivacyManager.class, "INSTANCE");
        clear(com.example.lucky_wheel_prototype.sound.SoundManager.class, "instance");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}

package com.example.lucky_wheel_prototype;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.lucky_wheel_prototype.database.AppDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helpers for the wheel, stats and history screens. */
final class WheelTestSupport {
    private WheelTestSupport() {
    }

    /** Hosts a fragment in a plain AppCompatActivity (StatsFragment is a page of the three-page form, which the main screen does not use). */
    static <F extends Fragment> ActivityController<AppCompatActivity> host(F fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /** AppDatabase keeps one instance in a static field; each test gets a fresh app and data dir. */
    static void resetDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        AppDatabase old = (AppDatabase) field.get(null);
        if (old != null) {
            old.close();
        }
        field.set(null, null);
    }

    /** Room refuses queries on the main thread, which is the test thread. */
    static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Runs the main looper until the condition holds (coroutines on Dispatchers.IO finish on real threads). */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }
}

/*
 * Declares the Room database, which holds only the SpinResult table and registers DateConverter
 * for column conversion, and hands out one shared instance per process. Callers use the static
 * getDatabase, which forwards to Companion.getDatabase. That method builds the database lazily
 * with double-checked locking on the Companion object, so concurrent first calls still create it
 * once and every later call returns the same object.
 */
package com.example.lucky_wheel_prototype.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.example.lucky_wheel_prototype.database.dao.SpinResultDao;
import com.example.lucky_wheel_prototype.database.entities.SpinResult;
import com.example.lucky_wheel_prototype.database.util.DateConverter;

@Database(entities = {SpinResult.class}, version = 1, exportSchema = false)
@TypeConverters({DateConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // Volatile, so a thread whose unlocked first read sees a non-null value also sees a fully
    // built database.
    private static volatile AppDatabase INSTANCE;
    public static final Companion Companion = new Companion();

    public abstract SpinResultDao spinResultDao();

    // The form the Kotlin callers use (AppDatabase.getDatabase(context)).
    public static AppDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final AppDatabase getDatabase(Context context) {
            AppDatabase appDatabase = AppDatabase.INSTANCE;
            if (appDatabase == null) {
                synchronized (this) {
                    // Read again under the lock: another thread may have built it meanwhile.
                    appDatabase = AppDatabase.INSTANCE;
                    if (appDatabase == null) {
                        // The application context is kept instead of the caller's context, so the
                        // process-wide instance does not hold on to a short-lived Activity.
                        Context applicationContext = context.getApplicationContext();
                        AppDatabase database = Room.databaseBuilder(applicationContext, AppDatabase.class, "lucky_wheel_database").build();
                        AppDatabase.INSTANCE = database;
                        appDatabase = database;
                    }
                }
            }
            return appDatabase;
        }
    }
}

/*
 * Stores spin history as one JSON array in private SharedPreferences, newest record first, with at
 * most 100 entries. Each addRecord reads and parses the whole stored list, prepends the record,
 * drops the oldest entry once the cap is reached and writes everything back. getAllRecords and
 * getRecentRecords read the list back. Errors are logged and never propagate: reads then return an
 * empty list and writes are dropped.
 */
package com.example.lucky_wheel_prototype;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SpinRecordManager {
    private final int MAX_RECORDS;
    private final String RECORDS_KEY;
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public SpinRecordManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences("spin_records_prefs", Context.MODE_PRIVATE);
        this.MAX_RECORDS = 100;
        this.RECORDS_KEY = "spin_records";
    }

    private final void saveRecords(List<SpinRecord> list) {
        try {
            String json = this.gson.toJson(list);
            // apply writes to disk in the background, but the in-memory preferences hold the new
            // value at once, so an immediate getAllRecords reads it.
            this.sharedPreferences.edit().putString(this.RECORDS_KEY, json).apply();
        } catch (Exception e) {
            Log.e("SpinRecordManager", "保存记录失败: " + e.getMessage());
        }
    }

    public final void addRecord(SpinRecord spinRecord) {
        try {
            List<SpinRecord> allRecords = getAllRecords();
            // The copy is needed because getAllRecords may return the immutable
            // Collections.emptyList(). With 100 stored records the last and oldest one is removed,
            // so the list is back at 100 after the insert.
            List<SpinRecord> records = new ArrayList<>(allRecords);
            if (records.size() >= this.MAX_RECORDS) {
                records.remove(records.size() - 1);
            }
            records.add(0, spinRecord);
            saveRecords(records);
        } catch (Exception e) {
            Log.e("SpinRecordManager", "添加记录失败: " + e.getMessage());
        }
    }

    public final void clearAllRecords() {
        try {
            this.sharedPreferences.edit().remove(this.RECORDS_KEY).apply();
        } catch (Exception e) {
            Log.e("SpinRecordManager", "清空记录失败: " + e.getMessage());
        }
    }

    public final int generateRecordId() {
        // The result lies between 0 and Integer.MAX_VALUE - 1, and two calls in the same
        // millisecond return the same id.
        return (int) (System.currentTimeMillis() % ((long) Integer.MAX_VALUE));
    }

    public final List<SpinRecord> getAllRecords() {
        try {
            String json = this.sharedPreferences.getString(this.RECORDS_KEY, null);
            if (json == null) {
                return Collections.emptyList();
            }
            // Malformed JSON throws here and is caught below, which returns an empty list just as
            // a missing key does.
            Object records = this.gson.fromJson(json, new TypeToken<List<? extends SpinRecord>>() {
            }.getType());
            Objects.requireNonNull(records, "fromJson(...) must not be null");
            return (List) records;
        } catch (Exception e) {
            Log.e("SpinRecordManager", "获取记录失败: " + e.getMessage());
            return Collections.emptyList();
        }
    }

    public final List<SpinRecord> getRecentRecords(int count) {
        List<SpinRecord> allRecords = getAllRecords();
        // Returns a subList view of the parsed list. With count 10 and 30 records it holds the
        // first, newest 10; a count above the size returns the whole list.
        return allRecords.size() > count ? allRecords.subList(0, count) : allRecords;
    }
}

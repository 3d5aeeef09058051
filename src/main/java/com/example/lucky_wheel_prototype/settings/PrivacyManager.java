/*
 * Stores privacy switches, a search-history clear timestamp and birth details in one private
 * SharedPreferences file, and opens the privacy policy screen. A single shared instance comes from
 * Companion.getInstance, which builds it lazily. Every getter reads the file directly, so a value
 * written by any setter is seen by the next read. Birth details are saved, read back, validated
 * and removed as a group of seven keys.
 */
package com.example.lucky_wheel_prototype.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.lucky_wheel_prototype.PrivacyPolicyActivity;

public final class PrivacyManager {
    // SharedPreferences 文件名
    public static final String PREFS_NAME = "PrivacySettings";
    
    // 键名常量
    public static final String KEY_PERSONALIZED_ADS = "personalized_ads";
    public static final String KEY_USAGE_ANALYTICS = "usage_analytics";
    public static final String KEY_LOCATION_PERMISSION = "location_permission";
    public static final String KEY_SEARCH_HISTORY = "search_history";
    public static final String KEY_CAMERA_PERMISSION = "camera_permission";
    public static final String KEY_GALLERY_PERMISSION = "gallery_permission";
    public static final String KEY_CONTACTS_PERMISSION = "contacts_permission";
    
    // 生辰信息键名常量
    public static final String KEY_BIRTH_YEAR = "birth_year";
    public static final String KEY_BIRTH_MONTH = "birth_month";
    public static final String KEY_BIRTH_DAY = "birth_day";
    public static final String KEY_BIRTH_HOUR = "birth_hour";
    public static final String KEY_BIRTH_MINUTE = "birth_minute";
    public static final String KEY_BIRTH_GENDER = "birth_gender";
    public static final String KEY_BIRTH_LUNAR_CALENDAR = "birth_lunar_calendar";

    // 单例实例
    private static PrivacyManager INSTANCE;

    /**
     * Holder for getInstance; callers reach the shared instance as
     * PrivacyManager.Companion.getInstance(context).
     */
    public static final Companion Companion = new Companion();

    private final SharedPreferences sharedPreferences;
    private final Context appContext;
    private boolean isInitialized = false;

    // 私有构造函数，防止外部直接实例化
    private PrivacyManager(Context context) {
        // Receives the application context from getInstance, so the preferences handle is not tied
        // to any Activity.
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.appContext = context.getApplicationContext();
    }

    // 提供实例的方法
    public static final class Companion {
        private Companion() {}

        /**
         * Synchronized on the Companion object so that concurrent first calls create only one
         * instance; the first caller's application context is kept, and later contexts are
         * ignored.
         */
        public final synchronized PrivacyManager getInstance(Context context) {
            if (INSTANCE == null) {
                INSTANCE = new PrivacyManager(context.getApplicationContext());
            }
            return INSTANCE;
        }
    }

    // 初始化，可在应用启动时调用
    public final void init() {
        if (!isInitialized) {
            isInitialized = true;
        }
    }

    // ==================== 功能开关检查 ====================

    public final boolean isPersonalizedAdsEnabled() {
        // An unset key reads as true here and in isUsageAnalyticsEnabled, whereas the four
        // permission getters below fall back to false.
        return sharedPreferences.getBoolean(KEY_PERSONALIZED_ADS, true);
    }

    public final boolean isUsageAnalyticsEnabled() {
        return sharedPreferences.getBoolean(KEY_USAGE_ANALYTICS, true);
    }

    public final boolean isLocationPermissionEnabled() {
        return sharedPreferences.getBoolean(KEY_LOCATION_PERMISSION, false);
    }

    public final boolean isCameraPermissionEnabled() {
        return sharedPreferences.getBoolean(KEY_CAMERA_PERMISSION, false);
    }

    public final boolean isGalleryPermissionEnabled() {
        return sharedPreferences.getBoolean(KEY_GALLERY_PERMISSION, false);
    }

    public final boolean isContactsPermissionEnabled() {
        return sharedPreferences.getBoolean(KEY_CONTACTS_PERMISSION, false);
    }

    // ==================== 功能开关设置 ====================

    public final void setPersonalizedAdsEnabled(boolean enabled) {
        // Each setter writes one key with its own editor; apply updates memory at once and writes
        // to disk later, so no result or error reaches the caller.
        sharedPreferences.edit().putBoolean(KEY_PERSONALIZED_ADS, enabled).apply();
    }

    public final void setUsageAnalyticsEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_USAGE_ANALYTICS, enabled).apply();
    }

    public final void setLocationPermissionEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_LOCATION_PERMISSION, enabled).apply();
    }

    public final void setCameraPermissionEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_CAMERA_PERMISSION, enabled).apply();
    }

    public final void setGalleryPermissionEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_GALLERY_PERMISSION, enabled).apply();
    }

    public final void setContactsPermissionEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_CONTACTS_PERMISSION, enabled).apply();
    }

    // ==================== 搜索历史管理 ====================

    public final void clearSearchHistory() {
        // 记录清除时间
        long currentTime = System.currentTimeMillis();
        // Stores the current epoch milliseconds under the search history key; nothing else is
        // removed here.
        sharedPreferences.edit().putLong(KEY_SEARCH_HISTORY, currentTime).apply();
    }

    public final long getLastSearchHistoryClearTime() {
        // Returns 0 if clearSearchHistory has never run.
        return sharedPreferences.getLong(KEY_SEARCH_HISTORY, 0);
    }

    // ==================== 生辰信息管理 ====================

    public final void saveBirthInfo(BirthInfo birthInfo) {
        // One editor holds all seven puts so a single apply writes them together; the numeric
        // fields are stored exactly as given, with no range checks here.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_BIRTH_YEAR, birthInfo.getYear());
        editor.putInt(KEY_BIRTH_MONTH, birthInfo.getMonth());
        editor.putInt(KEY_BIRTH_DAY, birthInfo.getDay());
        editor.putInt(KEY_BIRTH_HOUR, birthInfo.getHour());
        editor.putInt(KEY_BIRTH_MINUTE, birthInfo.getMinute());
        editor.putString(KEY_BIRTH_GENDER, birthInfo.getGender());
        editor.putBoolean(KEY_BIRTH_LUNAR_CALENDAR, birthInfo.isLunarCalendar());
        editor.apply();
    }

    public final BirthInfo getBirthInfo() {
        // A missing gender reads as the empty string, and the null check below keeps the
        // constructor argument non-null in every case.
        String gender = sharedPreferences.getString(KEY_BIRTH_GENDER, "");
        // Absent numeric fields read as 0 and the lunar flag as false, so after clearBirthInfo
        // this returns an all-default BirthInfo.
        return new BirthInfo(
                sharedPreferences.getInt(KEY_BIRTH_YEAR, 0),
                sharedPreferences.getInt(KEY_BIRTH_MONTH, 0),
                sharedPreferences.getInt(KEY_BIRTH_DAY, 0),
                sharedPreferences.getInt(KEY_BIRTH_HOUR, 0),
                sharedPreferences.getInt(KEY_BIRTH_MINUTE, 0),
                gender != null ? gender : "",
                sharedPreferences.getBoolean(KEY_BIRTH_LUNAR_CALENDAR, false)
        );
    }

    public final boolean hasBirthInfo() {
        // Rebuilds the object from storage and leaves the decision to BirthInfo.isValid, so stored
        // defaults count only if isValid accepts them.
        BirthInfo birthInfo = getBirthInfo();
        return birthInfo.isValid();
    }

    public final void clearBirthInfo() {
        // Removes exactly the seven keys written by saveBirthInfo in one apply; the privacy
        // switches and the search timestamp are untouched.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(KEY_BIRTH_YEAR);
        editor.remove(KEY_BIRTH_MONTH);
        editor.remove(KEY_BIRTH_DAY);
        editor.remove(KEY_BIRTH_HOUR);
        editor.remove(KEY_BIRTH_MINUTE);
        editor.remove(KEY_BIRTH_GENDER);
        editor.remove(KEY_BIRTH_LUNAR_CALENDAR);
        editor.apply();
    }

    // ==================== 隐私政策 ====================

    public final void openPrivacyPolicy(Context context) {
        // Any exception from building the intent or starting the activity is printed and
        // swallowed, so the caller gets no signal that the screen did not open.
        try {
            Intent intent = new Intent(context, PrivacyPolicyActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Stores app-wide preferences (font size, vibration, auto-rotate, night mode, sound effects and
 * sound type) in a private SharedPreferences file and reads each property straight from storage on
 * every get, so nothing is cached in memory. Setters write asynchronously through apply(), and the
 * font size and sound type setters silently drop values outside their ranges. Night mode is the
 * one setting pushed to the framework: construction, its setter, init() and resetAllSettings() all
 * reach AppCompatDelegate's default night mode. getInstance hands out one shared instance, and the
 * vibration helpers check the stored flag before buzzing.
 */
package com.example.lucky_wheel_prototype.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Vibrator
import androidx.appcompat.app.AppCompatDelegate

/**
 * 统一的应用设置管理类
 * 管理所有通用设置：字体大小、声音、震动、自动旋转、夜间模式、声音效果
 */
open class AppSettingsManager(context: Context) {
    
    companion object {
        // SharedPreferences文件名
        const val PREFS_NAME = "AppSettings"
        
        // 配置项键名
        const val KEY_FONT_SIZE = "font_size"
        const val KEY_VIBRATION = "vibration"
        const val KEY_AUTO_ROTATE = "auto_rotate"
        const val KEY_NIGHT_MODE = "night_mode"
        const val KEY_SOUND_EFFECTS = "sound_effects"
        const val KEY_SOUND_TYPE = "sound_type"
        
        // 声音类型常量
        const val SOUND_TYPE_DEFAULT = 0  // 默认音效
        const val SOUND_TYPE_FUN = 1      // 趣味音效
        const val SOUND_TYPE_ELEGANT = 2  // 优雅音效
        
        private var instance: AppSettingsManager? = null
        
        /**
         * Synchronized, so two threads making the first call still create a single instance; it is
         * built from the application context rather than the caller's context.
         */
        @Synchronized
        fun getInstance(context: Context): AppSettingsManager {
            if (instance == null) {
                instance = AppSettingsManager(context.applicationContext)
            }
            return instance!!
        }
    }
    
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Fetched once at construction; both vibration helpers still check hasVibrator before each
     * use.
     */
    private val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    /**
     * Guards only init(); the init block below has already applied settings once at construction.
     */
    private var isInitialized = false
    
    init {
        // Creating the manager immediately sets the app's night mode from storage, which is
        // MODE_NIGHT_NO when nothing is saved.
        applySettings()
    }
    
    /**
     * 字体大小 (0:很小, 1:小, 2:中, 3:大, 4:很大)
     */
    var fontSize: Int
        get() = sharedPreferences.getInt(KEY_FONT_SIZE, 2)
        set(value) {
            // Out-of-range values are ignored without error, so setting 5 leaves the stored size
            // unchanged; the getter's default of 2 maps to a scale of 1.0.
            if (value in 0..4) {
                sharedPreferences.edit().putInt(KEY_FONT_SIZE, value).apply()
            }
        }
    
    /**
     * 是否开启震动
     */
    var isVibrationEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_VIBRATION, true)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_VIBRATION, value).apply()
        }
    
    /**
     * 是否开启自动旋转
     */
    var isAutoRotateEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTO_ROTATE, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_AUTO_ROTATE, value).apply()
        }
    
    /**
     * 是否开启夜间模式
     */
    var isNightModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_NIGHT_MODE, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_NIGHT_MODE, value).apply()
            // The value is saved first and then applied at once, so the theme changes without
            // waiting for a restart.
            applyNightMode(value)
        }
    
    /**
     * 是否开启声音效果
     */
    var isSoundEffectsEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_SOUND_EFFECTS, true)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_SOUND_EFFECTS, value).apply()
        }
    
    /**
     * 声音类型 (0:默认音效, 1:趣味音效, 2:优雅音效)
     */
    var selectedSoundType: Int
        get() = sharedPreferences.getInt(KEY_SOUND_TYPE, SOUND_TYPE_DEFAULT)
        set(value) {
            // Accepts only 0 to 2; any other value keeps the previous sound type.
            if (value in SOUND_TYPE_DEFAULT..SOUND_TYPE_ELEGANT) {
                sharedPreferences.edit().putInt(KEY_SOUND_TYPE, value).apply()
            }
        }
    
    /**
     * 应用夜间模式设置
     */
    private fun applyNightMode(enabled: Boolean) {
        if (enabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
    
    /**
     * 执行震动反馈
     */
    fun performShortVibration() {
        // 50 ms pulse through the older millisecond overload; nothing happens when the setting is
        // off or the device has no vibrator.
        if (isVibrationEnabled && vibrator.hasVibrator()) {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }
    }
    
    /**
     * 执行长震动反馈
     */
    fun performLongVibration() {
        if (isVibrationEnabled && vibrator.hasVibrator()) {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200)
        }
    }
    
    /**
     * 获取字体大小缩放比例
     */
    fun getFontScale(): Float {
        // For example, a stored size of 3 gives 1.1f; the else branch covers any out-of-range
        // value already in storage.
        return when (fontSize) {
            0 -> 0.8f  // 很小
            1 -> 0.9f  // 小
            2 -> 1.0f  // 中
            3 -> 1.1f  // 大
            4 -> 1.2f  // 很大
            else -> 1.0f
        }
    }
    
    /**
     * 获取声音类型名称
     */
    fun getSelectedSoundTypeName(): String {
        return when (selectedSoundType) {
            SOUND_TYPE_DEFAULT -> "默认音效"
            SOUND_TYPE_FUN -> "趣味音效"
            SOUND_TYPE_ELEGANT -> "优雅音效"
            else -> "默认音效"
        }
    }
    
    /**
     * 重置所有设置到默认值
     */
    fun resetAllSettings() {
        // clear() removes every key in this file, so all getters fall back to their defaults and
        // applySettings then switches night mode off.
        sharedPreferences.edit().clear().apply()
        applySettings()
    }
    
    /**
     * 初始化应用设置
     */
    fun init() {
        // A second call does nothing; resetAllSettings still reapplies regardless of this flag.
        if (!isInitialized) {
            applySettings()
            isInitialized = true
        }
    }
    
    /**
     * 应用所有设置
     */
    private fun applySettings() {
        // 应用夜间模式
        applyNightMode(isNightModeEnabled)
    }
}

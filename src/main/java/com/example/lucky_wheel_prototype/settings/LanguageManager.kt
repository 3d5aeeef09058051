/*
 * Saves a chosen language code in its own SharedPreferences file and turns codes into Locales for
 * the app's resources. A code goes from setLanguage into storage; applyLanguage and
 * createLocalizedContext read it back by default and map it to a Locale, with "auto" resolving to
 * the system locale. applyLanguage rewrites the held context's resources in place, while
 * createLocalizedContext returns a new configuration context; both also change the JVM default
 * Locale. Saving a code alone changes nothing on screen: a caller must then apply it, wrap a
 * context, or restart through forceRestartApp.
 */
package com.example.lucky_wheel_prototype.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.Log
import java.util.Locale

/**
 * 语言管理器
 * 负责管理应用的语言设置
 */
class LanguageManager(private val context: Context) {

    companion object {
        private const val TAG = "LanguageManager"
        const val KEY_LANGUAGE_CODE = "language_code"
        /**
         * Stored alongside the code, true only when the saved code is "auto".
         */
        const val KEY_AUTO_LANGUAGE = "auto_language"

        const val LANGUAGE_SIMPLIFIED_CHINESE = "zh-CN"
        const val LANGUAGE_TRADITIONAL_CHINESE = "zh-TW"
        const val LANGUAGE_ENGLISH = "en"
        const val LANGUAGE_AUTO = "auto"

        // 语言名称映射
        val LANGUAGE_NAMES = mapOf(
            LANGUAGE_AUTO to "跟随系统",
            LANGUAGE_SIMPLIFIED_CHINESE to "简体中文",
            LANGUAGE_TRADITIONAL_CHINESE to "繁體中文",
            LANGUAGE_ENGLISH to "English"
        )
    }

    /**
     * A separate preferences file from AppSettings, so resetting those settings does not touch the
     * language.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("language_settings", Context.MODE_PRIVATE)

    /**
     * 获取当前设置的语言代码
     */
    fun getCurrentLanguageCode(): String {
        // With no saved key this returns "auto"; the elvis operator covers the nullable return
        // type of getString.
        return sharedPreferences.getString(KEY_LANGUAGE_CODE, LANGUAGE_AUTO) ?: LANGUAGE_AUTO
    }

    /**
     * 获取当前语言的本地化名称
     */
    fun getCurrentLanguageName(): String {
        val code = getCurrentLanguageCode()
        // For example, a zh-HK system locale shows "跟随系统 (繁體中文)".
        return if (code == LANGUAGE_AUTO) {
            // 如果是自动，显示系统语言的名称
            val systemLang = getSystemLanguage()
            "${LANGUAGE_NAMES[LANGUAGE_AUTO]} (${LANGUAGE_NAMES[systemLang] ?: "简体中文"})"
        } else {
            // A stored code missing from the map, such as "fr", is displayed as 简体中文.
            LANGUAGE_NAMES[code] ?: "简体中文"
        }
    }

    /**
     * 设置应用语言
     */
    fun setLanguage(languageCode: String) {
        // Both keys are written in one edit, so the auto flag always matches the saved code;
        // apply() persists asynchronously.
        sharedPreferences.edit()
            .putString(KEY_LANGUAGE_CODE, languageCode)
            .putBoolean(KEY_AUTO_LANGUAGE, languageCode == LANGUAGE_AUTO)
            .apply()

        Log.d(TAG, "语言设置已保存: $languageCode")
    }

    /**
     * 应用保存的语言设置到当前context
     */
    fun applyLanguage(languageCode: String = getCurrentLanguageCode()) {
        // Any unrecognised code falls back to simplified Chinese here, unlike
        // updateContextLanguage, which falls back to the system locale.
        val locale = when (languageCode) {
            LANGUAGE_AUTO -> getSystemLocale()
            LANGUAGE_SIMPLIFIED_CHINESE -> Locale.SIMPLIFIED_CHINESE
            LANGUAGE_TRADITIONAL_CHINESE -> Locale.TRADITIONAL_CHINESE
            LANGUAGE_ENGLISH -> Locale.ENGLISH
            else -> Locale.SIMPLIFIED_CHINESE
        }

        // Acts on the context given at construction, not on any Activity passed to other methods.
        setLocale(context, locale)
    }

    /**
     * 为指定的context创建语言化的新context
     */
    fun createLocalizedContext(context: Context, languageCode: String = getCurrentLanguageCode()): Context {
        // Same mapping as applyLanguage, including the simplified Chinese fallback.
        val locale = when (languageCode) {
            LANGUAGE_AUTO -> getSystemLocale()
            LANGUAGE_SIMPLIFIED_CHINESE -> Locale.SIMPLIFIED_CHINESE
            LANGUAGE_TRADITIONAL_CHINESE -> Locale.TRADITIONAL_CHINESE
            LANGUAGE_ENGLISH -> Locale.ENGLISH
            else -> Locale.SIMPLIFIED_CHINESE
        }

        // 设置默认Locale
        Locale.setDefault(locale)

        // Copies the configuration, so the passed context keeps its own locale and only the
        // returned context is localised.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)

        // 使用createConfigurationContext创建新的语言化context
        return context.createConfigurationContext(configuration)
    }

    /**
     * 强制重启应用以应用语言设置
     */
    fun forceRestartApp(context: Context) {
        // Null when the package has no launch activity; in that case nothing starts and the
        // current Activity is not finished.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.apply {
            // NEW_TASK with CLEAR_TASK wipes the existing task, so the launch activity is
            // recreated and reloads its resources.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(this)

            // 如果context是Activity，则结束当前Activity
            if (context is Activity) {
                context.finish()
            }
        }
    }

    /**
     * 设置当前应用的语言
     */
    private fun setLocale(context: Context, locale: Locale) {
        // Changes the default locale for the whole process, which affects locale-dependent
        // formatting as well as resources.
        Locale.setDefault(locale)

        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)

        // Updates the context's existing Resources in place, so later string lookups through it
        // use the new locale.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /**
     * 获取系统语言
     */
    private fun getSystemLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the first entry of the locale list is the primary locale. The system's
            // resources are read, because setLocale overwrites the app context's configuration.
            Resources.getSystem().configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale
        }
    }

    /**
     * 获取系统语言代码
     */
    private fun getSystemLanguage(): String {
        val systemLocale = getSystemLocale()
        return when {
            // zh-TW and zh-HK map to traditional Chinese, any other zh region to simplified, and a
            // language such as fr also to simplified.
            systemLocale.language == "zh" && systemLocale.country == "TW" -> LANGUAGE_TRADITIONAL_CHINESE
            systemLocale.language == "zh" && systemLocale.country == "HK" -> LANGUAGE_TRADITIONAL_CHINESE
            systemLocale.language == "zh" -> LANGUAGE_SIMPLIFIED_CHINESE
            systemLocale.language == "en" -> LANGUAGE_ENGLISH
            else -> LANGUAGE_SIMPLIFIED_CHINESE // 默认
        }
    }

    /**
     * 获取支持的语言列表
     */
    fun getSupportedLanguages(): List<Pair<String, String>> {
        // Every key is present in LANGUAGE_NAMES, so each !! lookup succeeds; the list order is
        // fixed with "auto" first.
        return listOf(
            LANGUAGE_AUTO to LANGUAGE_NAMES[LANGUAGE_AUTO]!!,
            LANGUAGE_SIMPLIFIED_CHINESE to LANGUAGE_NAMES[LANGUAGE_SIMPLIFIED_CHINESE]!!,
            LANGUAGE_TRADITIONAL_CHINESE to LANGUAGE_NAMES[LANGUAGE_TRADITIONAL_CHINESE]!!,
            LANGUAGE_ENGLISH to LANGUAGE_NAMES[LANGUAGE_ENGLISH]!!
        )
    }

    /**
     * 立即更新context的语言配置
     */
    fun updateContextLanguage(context: Context, languageCode: String) {
        // Here an unknown code resolves to the system locale rather than to simplified Chinese.
        val locale = when (languageCode) {
            LANGUAGE_AUTO -> getSystemLocale()
            LANGUAGE_SIMPLIFIED_CHINESE -> Locale.SIMPLIFIED_CHINESE
            LANGUAGE_TRADITIONAL_CHINESE -> Locale.TRADITIONAL_CHINESE
            LANGUAGE_ENGLISH -> Locale.ENGLISH
            else -> getSystemLocale()
        }

        // 更新配置
        val resources = context.resources
        // This is the Resources object's own configuration rather than a copy, so setLocale
        // changes it directly.
        val configuration = resources.configuration
        configuration.setLocale(locale)

        // 创建新的context
        context.createConfigurationContext(configuration)

        // 强制更新当前context的配置
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // Only the language part is logged, so both Chinese variants appear as "zh".
        Log.d(TAG, "立即更新上下文语言为: ${locale.language}")
    }
}

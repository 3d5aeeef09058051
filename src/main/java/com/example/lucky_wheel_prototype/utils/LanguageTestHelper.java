/*
 * Debug helper that logs the stored language code, the default locale and three resource strings,
 * then checks two of those strings against expected literals for the zh-CN, zh-TW and en codes.
 * forceTestLanguage stores a new code through LanguageManager and reruns that check on the main
 * thread after a delay.
 */
package com.example.lucky_wheel_prototype.utils;

import android.content.Context;
import android.util.Log;

import com.example.lucky_wheel_prototype.R;
import com.example.lucky_wheel_prototype.settings.LanguageManager;

import java.util.Locale;

/**
 * ✅ 语言测试助手 - 用于调试和验证语言切换
 */
public final class LanguageTestHelper {
    
    private static final String TAG = "LanguageTestHelper";
    
    public static final LanguageTestHelper INSTANCE = new LanguageTestHelper();
    
    private LanguageTestHelper() {}
    
    /**
     * 测试语言切换功能
     */
    public final void testCurrentLanguage(Context context) {
        // A fresh LanguageManager is built on each call rather than kept in this singleton.
        LanguageManager languageManager = new LanguageManager(context);
        String currentLang = languageManager.getCurrentLanguageCode();
        Locale systemLocale = Locale.getDefault();
        
        // 获取当前应用的文本
        String appName = context.getString(R.string.app_name);
        // Strings resolve through the given context's resources, so they reflect that context's
        // configuration, not necessarily the stored code.
        String settings = context.getString(R.string.settings);
        String language = context.getString(R.string.language);
        
        Log.d(TAG, "=== 语言测试报告 ===");
        Log.d(TAG, "设置的语言代码: " + currentLang);
        Log.d(TAG, "系统默认Locale: " + systemLocale.getLanguage() + "-" + systemLocale.getCountry());
        Log.d(TAG, "应用名称: " + appName);
        Log.d(TAG, "设置文本: " + settings);
        Log.d(TAG, "语言文本: " + language);
        Log.d(TAG, "================");
        
        // 验证语言设置是否生效
        boolean isCorrectLanguage = false;
        // The result is only logged; zh-CN and en need both strings to match exactly, while zh-TW
        // passes if either substring appears. Any other code logs the follow-system line without a
        // check.
        switch (currentLang) {
            case "zh-CN":
                isCorrectLanguage = "设置".equals(settings) && "语言".equals(language);
                Log.d(TAG, "简体中文验证: " + (isCorrectLanguage ? "✅ 成功" : "❌ 失败"));
                break;
            case "zh-TW":
                isCorrectLanguage = settings.contains("設") || language.contains("語言");
                Log.d(TAG, "繁体中文验证: " + (isCorrectLanguage ? "✅ 成功" : "❌ 失败"));
                break;
            case "en":
                isCorrectLanguage = "Settings".equals(settings) && "Language".equals(language);
                Log.d(TAG, "英文验证: " + (isCorrectLanguage ? "✅ 成功" : "❌ 失败"));
                break;
            default:
                Log.d(TAG, "跟随系统语言");
                break;
        }
    }
    
    /**
     * 强制测试指定语言
     */
    public final void forceTestLanguage(Context context, String languageCode) {
        Log.d(TAG, "强制测试语言: " + languageCode);
        
        LanguageManager languageManager = new LanguageManager(context);
        languageManager.setLanguage(languageCode);
        
        // 延迟一小段时间后再次测试
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            testCurrentLanguage(context);
        }, 100);
    }
}

/*
 * Android settings screen that shows and edits app-wide preferences: night mode, sound effects and
 * their type, vibration, auto-rotate, font size level, language and cache clearing. Setup binds
 * the widgets, fills them from the stored settings, then attaches listeners and measures the
 * cache, so restoring saved values never triggers a save. Toggle and choice changes are persisted
 * through settingsManager, usually followed by a toast and sometimes a vibration or a sample sound
 * from soundManager. Click handling is split between lambdas and public static entry points that
 * take the activity as their first argument and forward to its private methods. Language changes
 * are stored through languageManager and need a restart, which restartApp forces by ending the
 * process.
 */
package com.example.lucky_wheel_prototype.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.example.lucky_wheel_prototype.BaseActivity;
import com.example.lucky_wheel_prototype.FeedbackActivity;
import com.example.lucky_wheel_prototype.R;
import com.example.lucky_wheel_prototype.WebViewActivity;
import com.example.lucky_wheel_prototype.auth.MultiLoginManager;
import com.example.lucky_wheel_prototype.utils.LanguageTestHelper;
import com.example.lucky_wheel_prototype.utils.SoundManager;

import java.io.File;

public final class GeneralSettingsActivity extends BaseActivity {

    public static final String PREFS_NAME = "AppSettings";
    public static final String KEY_NIGHT_MODE = "night_mode";
    public static final String KEY_SOUND_EFFECTS = "sound_effects";
    public static final String KEY_VIBRATION = "vibration";
    public static final String KEY_FONT_SIZE = "font_size";
    public static final String KEY_AUTO_ROTATE = "auto_rotate";
    private TextView textFontSize;
    private SeekBar seekBarFontSize;
    private Switch soundEffectsSwitch;
    private Switch vibrationSwitch;
    private Switch autoRotateSwitch;
    private TextView textCacheSize;

    // 开关控件
    private Switch nightModeSwitch;
    /**
     * Bound to the same switch_sound_effects id as soundEffectsSwitch, so both fields refer to one
     * widget; loadSettings uses the other name and the listeners use this one.
     */
    private Switch switchSoundEffects;

    // 音效类型选择控件
    private RadioGroup soundTypeRadioGroup;
    private RadioButton defaultSoundRadio;
    private RadioButton funSoundRadio;
    private RadioButton elegantSoundRadio;

    private LinearLayout layoutSoundEffects;
    private LinearLayout layoutSoundSelection;
    private SoundManager soundManager;
    private AppSettingsManager settingsManager;

    private LinearLayout layoutLanguageSelection;
    private TextView textCurrentLanguage;
    private LanguageManager languageManager;

    /**
     * Builds the screen in a fixed order. The managers are created first because loadSettings and
     * the listeners use them. Views are bound before loadSettings writes to them. loadSettings
     * runs before setupClickListeners, so its programmatic setChecked and setProgress calls reach
     * no listener. Any exception from these steps goes to handleError with a generic failure
     * message instead of escaping.
     */
    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_general_settings);

        try {
            // 初始化设置管理器
            settingsManager = AppSettingsManager.Companion.getInstance(this);


            // 初始化音效管理器 - 确保在使用前初始化
            soundManager = new SoundManager(this);

            // 设置工具栏
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("通用设置");
            }

            initViews();
            loadSettings();
            setupFontSizeSeekBar();
            setupClickListeners();
            calculateCacheSize();

            // 测试代码
            LanguageTestHelper.INSTANCE.testCurrentLanguage(this);
        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }

    private void initViews() {
        // 字体大小相关视图
        textFontSize = findViewById(R.id.text_font_size_value);
        seekBarFontSize = findViewById(R.id.seekbar_font_size);

        // 开关相关视图
        nightModeSwitch = findViewById(R.id.switch_night_mode);
        soundEffectsSwitch = findViewById(R.id.switch_sound_effects);
        vibrationSwitch = findViewById(R.id.switch_vibration);
        autoRotateSwitch = findViewById(R.id.switch_auto_rotate);

        // 缓存相关视图
        textCacheSize = findViewById(R.id.text_cache_size);

        // 语言相关视图
        layoutLanguageSelection = findViewById(R.id.layout_language_selection);
        textCurrentLanguage = findViewById(R.id.text_current_language);
        languageManager = new LanguageManager(this);

        // 音效相关视图
        soundTypeRadioGroup = findViewById(R.id.radio_group_sound_selection);
        defaultSoundRadio = findViewById(R.id.radio_wheel_sound_default);
        funSoundRadio = findViewById(R.id.radio_wheel_sound_fun);
        elegantSoundRadio = findViewById(R.id.radio_wheel_sound_elegant);

        // 布局声明
        layoutSoundEffects = findViewById(R.id.layout_sound_effects);
        switchSoundEffects = findViewById(R.id.switch_sound_effects);
        layoutSoundSelection = findViewById(R.id.layout_sound_selection);
    }

    private void loadSettings() {
        nightModeSwitch.setChecked(settingsManager.isNightModeEnabled());
        soundEffectsSwitch.setChecked(settingsManager.isSoundEffectsEnabled());
        // The sound type chooser is visible only while sound effects are on;
        // saveSoundEffectsSetting keeps it in step afterwards.
        layoutSoundSelection.setVisibility(settingsManager.isSoundEffectsEnabled() ? View.VISIBLE : View.GONE);
        vibrationSwitch.setChecked(settingsManager.isVibrationEnabled());
        autoRotateSwitch.setChecked(settingsManager.isAutoRotateEnabled());

        // 加载语言设置
        textCurrentLanguage.setText(languageManager.getCurrentLanguageName());

        // 加载字体大小设置
        int fontSize = settingsManager.getFontSize();
        // The stored level is used directly as SeekBar progress, and the label is set explicitly
        // because the SeekBar listener is not attached yet. For example, a stored 3 puts the thumb
        // on the fourth step and shows 大.
        seekBarFontSize.setProgress(fontSize);
        updateFontSizeText(fontSize);

        // 设置当前选中的音效类型
        int soundType = settingsManager.getSelectedSoundType();
        // Starts at the default radio so an unknown stored type still checks one button; the
        // switch overrides it only for the three known constants.
        int radioId = R.id.radio_wheel_sound_default; // 默认为标准音效
        switch (soundType) {
            case AppSettingsManager.SOUND_TYPE_DEFAULT:
                radioId = R.id.radio_wheel_sound_default;
                break;
            case AppSettingsManager.SOUND_TYPE_FUN:
                radioId = R.id.radio_wheel_sound_fun;
                break;
            case AppSettingsManager.SOUND_TYPE_ELEGANT:
                radioId = R.id.radio_wheel_sound_elegant;
                break;
        }

        // Checked before setupClickListeners attaches the RadioGroup listener, so restoring the
        // saved choice neither saves it again nor plays a preview.
        RadioButton selectedRadio = findViewById(radioId);
        selectedRadio.setChecked(true);

    }

    private void setupFontSizeSeekBar() {
        seekBarFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only refreshes the label while dragging; the value is saved once, in
                // onStopTrackingTouch.
                updateFontSizeText(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Falls back to level 2, the standard size, when no SeekBar is passed. The level
                // is saved first, then applyFontSize may show its own restart notice before the
                // confirmation toast.
                int progress = seekBar != null ? seekBar.getProgress() : 2;

                // 保存字体大小设置
                settingsManager.setFontSize(progress);

                // 应用字体大小
                applyFontSize(progress);

                showToast("字体大小已更新");
            }
        });
    }

    /**
     * Maps the five levels 0 to 4 to labels from smallest to largest. Any other value, such as -1
     * or 7, shows the standard label, the same as level 2.
     */
    private void updateFontSizeText(int progress) {
        String sizeText;
        switch (progress) {
            case 0:
                sizeText = "最小";
                break;
            case 1:
                sizeText = "小";
                break;
            case 2:
                sizeText = "标准";
                break;
            case 3:
                sizeText = "大";
                break;
            case 4:
                sizeText = "最大";
                break;
            default:
                sizeText = "标准";
                break;
        }
        textFontSize.setText(sizeText);
    }


    /**
     * Only warns that a restart is needed and changes no view. Level 2 gives no warning; every
     * other level does.
     */
    private void applyFontSize(int fontSizeLevel) {
        if (fontSizeLevel != 2) {
            showToast("更改字体大小需要重启应用才能完全生效");
        }
    }

    /**
     * Adds the internal cache directory size to the external one when it exists, then shows the
     * total in megabytes with one decimal, formatted in the default locale. For example, 1,572,864
     * bytes / 1,048,576 gives 1.5MB. If anything throws, the label shows 计算中... instead of a size.
     */
    private void calculateCacheSize() {
        try {
            File cacheDir = getCacheDir();
            long cacheSize = getDirSize(cacheDir);

            if (getExternalCacheDir() != null) {
                File externalCacheDir = getExternalCacheDir();
                if (externalCacheDir != null) {
                    cacheSize += getDirSize(externalCacheDir);
                }
            }

            String sizeInMB = String.format("%.1f", cacheSize / (1024.0 * 1024.0));
            textCacheSize.setText(sizeInMB + "MB");
        } catch (Exception e) {
            textCacheSize.setText("计算中...");
            e.printStackTrace();
        }
    }

    /**
     * Sums file lengths recursively through subdirectories. listFiles returns null for a
     * non-directory or an unreadable one, which adds 0. An exception is logged and the bytes
     * counted so far are returned rather than thrown, so the result can come out low.
     */
    private long getDirSize(File dir) {
        long size = 0;
        try {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        size += getDirSize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Deletes both cache directories through deleteDir, which removes each directory itself along
     * with its contents. The label is reset to 0MB, and the long vibration and success toast
     * follow whether or not deleteDir reported success; only an exception leads to the failure
     * toast.
     */
    private void clearCache() {
        try {
            File cacheDir = getCacheDir();
            deleteDir(cacheDir);

            if (getExternalCacheDir() != null) {
                File externalCacheDir = getExternalCacheDir();
                if (externalCacheDir != null) {
                    deleteDir(externalCacheDir);
                }
            }

            textCacheSize.setText("0MB");

            // 清除缓存成功使用长震动
            settingsManager.performLongVibration();

            showToast("缓存已清除");
        } catch (Exception e) {
            e.printStackTrace();
            showToast("清除缓存失败");
        }
    }

    /**
     * Depth-first delete: children go before their parent, because File.delete fails on a
     * non-empty directory. It stops at the first child that cannot be deleted and returns false,
     * leaving that child, its later siblings and the parent in place. A plain file skips the loop
     * and is deleted directly.
     */
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Only the positive button clears the cache, through onConfirmDialogClick; the negative button
     * has no listener and just closes the dialog.
     */
    private void showClearCacheConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle("清除缓存")
                .setMessage("确定要清除应用缓存吗？")
                .setPositiveButton("确定", (dialog, which) -> onConfirmDialogClick(this, dialog, which))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Persists the night mode flag and calls performShortVibration only when turning it on;
     * turning it off produces just the toast.
     */
    private void saveNightModeSetting(boolean enabled) {
        settingsManager.setNightModeEnabled(enabled);
        if (enabled) {
            // 开启夜间模式时使用短震动
            settingsManager.performShortVibration();
        }
        showToast(enabled ? "已开启夜间模式" : "已关闭夜间模式");
    }

    /**
     * Saves the flag, then shows or hides the sound type chooser to match. When enabling, it plays
     * the button click sound as an audible sample.
     */
    private void saveSoundEffectsSetting(boolean enabled) {
        settingsManager.setSoundEffectsEnabled(enabled);

        // 更新音效类型选择区域的可见性
        layoutSoundSelection.setVisibility(enabled ? View.VISIBLE : View.GONE);

        if (enabled) {
            showToast("声音效果已启用");
            // 播放测试声音
            soundManager.playButtonClickSound();
        } else {
            showToast("声音效果已关闭");
        }
    }

    /**
     * Offers to restart now or later; only the positive button acts, going through
     * onSettingsDialogClicked to restartApp.
     */
    private void showLanguageChangeDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.language_changed))
                .setMessage(getString(R.string.language_change_message))
                .setPositiveButton(getString(R.string.restart_app), (dialog, which) -> {
                    // 清除栈并重启应用
                    onSettingsDialogClicked(this, dialog, which);
                })
                .setNegativeButton(getString(R.string.restart_later), null)
                .show();
    }

    /**
     * Shows a custom layout whose own buttons replace the AlertDialog buttons, so each of them
     * must dismiss the dialog itself.
     */
    private void showLanguageSelectionDialog() {
        // 创建语言选择对话框
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_language_selection, null);
        RadioGroup radioGroup = dialogView.findViewById(R.id.radio_group_languages);
        Button cancelButton = dialogView.findViewById(R.id.button_cancel);
        Button confirmButton = dialogView.findViewById(R.id.button_confirm);

        // 获取当前语言状态
        String currentLanguage = languageManager.getCurrentLanguageCode();
        // Pre-checks the radio for the stored code. A code outside these four checks nothing, and
        // confirming without a choice then falls through to auto.
        switch (currentLanguage) {
            case "auto":
                ((RadioButton) dialogView.findViewById(R.id.radio_language_auto)).setChecked(true);
                break;
            case "zh-CN":
                ((RadioButton) dialogView.findViewById(R.id.radio_language_zh_cn)).setChecked(true);
                break;
            case "zh-TW":
                ((RadioButton) dialogView.findViewById(R.id.radio_language_zh_tw)).setChecked(true);
                break;
            case "en":
                ((RadioButton) dialogView.findViewById(R.id.radio_language_en)).setChecked(true);
                break;
        }

        // 创建对话框
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(true)
                .create();

        // 设置按钮点击事件
        cancelButton.setOnClickListener(v -> onDialogButtonClick(dialog, v));
        confirmButton.setOnClickListener(v -> {
            // 获取选中的语言代码
            String selectedLanguage;
            // getCheckedRadioButtonId returns -1 when nothing is checked; the default branch maps
            // that to auto, just as it does the auto radio itself.
            int selectedId = radioGroup.getCheckedRadioButtonId();
            switch (selectedId) {
                case R.id.radio_language_zh_cn:
                    selectedLanguage = "zh-CN";
                    break;
                case R.id.radio_language_zh_tw:
                    selectedLanguage = "zh-TW";
                    break;
                case R.id.radio_language_en:
                    selectedLanguage = "en";
                    break;
                case R.id.radio_language_auto:
                default:
                    selectedLanguage = "auto";
                    break;
            }

            // currentLanguage was captured when the dialog opened, and a new language is applied
            // only when it differs. For example, with en current and zh-TW chosen, setLanguage
            // runs and the label refreshes; choosing en again just closes the dialog.
            Log.d("LanguageSwitch", "当前语言: " + currentLanguage);
            Log.d("LanguageSwitch", "选择语言: " + selectedLanguage);

            // 检查是否需要更改语言
            if (!selectedLanguage.equals(currentLanguage)) {
                // 语言已更改，设置新语言
                Log.d("LanguageSwitch", "开始设置语言: " + selectedLanguage);

                // 设置新语言
                languageManager.setLanguage(selectedLanguage);

                // 更新UI
                textCurrentLanguage.setText(languageManager.getCurrentLanguageName());

                // 显示提示
                Toast.makeText(this, getString(R.string.language_change_message), Toast.LENGTH_LONG).show();
                Log.d("LanguageSwitch", "语言设置完成，需要重启应用生效");
            }
            // 关闭对话框
            dialog.dismiss();
        });

        // 显示对话框
        dialog.show();
    }

    /**
     * 重启应用
     */
    private void restartApp() {
        // 获取启动Intent
        Intent intent = getPackageManager()
                .getLaunchIntentForPackage(getPackageName());

        // 清除任务栈并关闭当前活动
        if (intent != null) {
            // Flags are added only when a launch intent exists. NEW_TASK and CLEAR_TOP start the
            // launcher activity without the activities above it. After finish, killing the process
            // makes the app start again in a fresh process, so the language setting applies.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
        finish();

        // 终止进程使得语言设置立即生效
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Like night mode, calls performShortVibration only when enabling, then toasts the new state.
     */
    private void saveVibrationSetting(boolean enabled) {
        settingsManager.setVibrationEnabled(enabled);
        if (enabled) {
            // 开启震动反馈时使用短震动
            settingsManager.performShortVibration();
        }
        showToast(enabled ? "已开启震动反馈" : "已关闭震动反馈");
    }

    /**
     * Unlike night mode and vibration, requests the short vibration for both on and off. It then
     * shows two toasts, the second saying the system rotation setting must also be on.
     */
    private void saveAutoRotateSetting(boolean enabled) {
        settingsManager.setAutoRotateEnabled(enabled);
        // 屏幕旋转设置使用短震动反馈
        settingsManager.performShortVibration();

        showToast(enabled ? "已开启自动旋转" : "已关闭自动旋转");
        showToast("屏幕旋转设置需要在手机系统设置中配合启用");
    }

    /**
     * 保存音效类型设置
     */
    private void saveSoundTypeSetting(int soundType) {
        // 保存设置
        settingsManager.setSelectedSoundType(soundType);

        // 通知音效管理器更新设置
        soundManager.onSoundTypeChanged();

        // 立即播放示例音效，让用户感受不同音效
        if (settingsManager.isSoundEffectsEnabled()) {
            // The type is saved and soundManager is notified before the sample plays. The sample
            // plays only while sound effects are enabled.
            soundManager.playWheelWinSound();
        }

        // Starts with the default-sound message, which covers SOUND_TYPE_DEFAULT and any unknown
        // value.
        String message = "已选择默认音效";
        switch (soundType) {
            case AppSettingsManager.SOUND_TYPE_FUN:
                message = "已选择趣味音效";
                break;
            case AppSettingsManager.SOUND_TYPE_ELEGANT:
                message = "已选择优雅音效";
                break;
        }
        showToast(message);
    }

    /**
     * Row layouts and their switches share one save path. A row click flips the switch in code,
     * while a click on the switch itself has already toggled it by the time its listener runs, so
     * both paths read isChecked as the new state.
     */
    private void setupClickListeners() {
        // 夜间模式点击事件
        findViewById(R.id.layout_night_mode).setOnClickListener(v -> toggleNightMode());
        nightModeSwitch.setOnClickListener(v -> saveNightModeSetting(nightModeSwitch.isChecked()));

        // 语言选择点击事件
        layoutLanguageSelection.setOnClickListener(v -> showLanguageSelectionDialog());

        // 声音效果点击事件
        layoutSoundEffects.setOnClickListener(v -> {
            // 切换switch状态
            switchSoundEffects.toggle();
            // 应用设置
            saveSoundEffectsSetting(switchSoundEffects.isChecked());
        });
        // Same widget as the row's switch. The row listener toggles it in code, which does not
        // fire this click listener, so a row click saves only once.
        switchSoundEffects.setOnClickListener(v -> saveSoundEffectsSetting(switchSoundEffects.isChecked()));

        // 音效类型选择点击事件
        RadioButton soundDefaultRadio = findViewById(R.id.radio_wheel_sound_default);
        RadioButton soundFunRadio = findViewById(R.id.radio_wheel_sound_fun);
        RadioButton soundElegantRadio = findViewById(R.id.radio_wheel_sound_elegant);

        // 设置当前选中的音效类型
        int selectedSoundType = settingsManager.getSelectedSoundType();
        // Restores the saved radio again before the RadioGroup listener is attached below, so this
        // triggers no save or preview. An unknown type leaves the check set by loadSettings.
        switch (selectedSoundType) {
            case AppSettingsManager.SOUND_TYPE_DEFAULT:
                soundDefaultRadio.setChecked(true);
                break;
            case AppSettingsManager.SOUND_TYPE_FUN:
                soundFunRadio.setChecked(true);
                break;
            case AppSettingsManager.SOUND_TYPE_ELEGANT:
                soundElegantRadio.setChecked(true);
                break;
        }

        // 音效类型变化时保存设置
        ((RadioGroup) findViewById(R.id.radio_group_sound_selection)).setOnCheckedChangeListener((group, checkedId) -> onRadioOptionChanged(this, group, checkedId));

        // 震动反馈点击事件
        findViewById(R.id.layout_vibration).setOnClickListener(v -> toggleVibrationSwitch());
        vibrationSwitch.setOnClickListener(v -> saveVibrationSetting(vibrationSwitch.isChecked()));

        // 自动旋转点击事件
        findViewById(R.id.layout_auto_rotate).setOnClickListener(v -> toggleAutoRotateSwitch());
        autoRotateSwitch.setOnClickListener(v -> saveAutoRotateSetting(autoRotateSwitch.isChecked()));

        // 清除缓存点击事件
        findViewById(R.id.layout_clear_cache).setOnClickListener(v -> showClearCacheConfirmDialog());

        // 如果布局中有帮助与客服项，确保设置点击事件
        View helpItem = findViewById(R.id.layout_help_service);
        // findViewById returns null when the layout has no help row, so the listener is attached
        // only when the row exists.
        if (helpItem != null) {
            helpItem.setOnClickListener(v -> openHelpAndSupport());
        }
    }

    // 切换夜间模式
    private void toggleNightMode() {
        // Flips from the switch's current state rather than the stored value, then saves that
        // state.
        boolean newState = !nightModeSwitch.isChecked();
        nightModeSwitch.setChecked(newState);
        saveNightModeSetting(newState);
    }

    private void toggleVibrationSwitch() {
        vibrationSwitch.setChecked(!vibrationSwitch.isChecked());
        saveVibrationSetting(vibrationSwitch.isChecked());
    }

    private void toggleAutoRotateSwitch() {
        // toggle flips the switch without firing its click listener, so saving happens once, here.
        autoRotateSwitch.toggle();
        saveAutoRotateSetting(autoRotateSwitch.isChecked());

    }

    // Entry points invoked by the shared click listener classes.
    public static void onBackClick(GeneralSettingsActivity activity, View view) {
        // The static entry points take the activity explicitly and forward to its instance
        // methods; this one delegates to the normal back handling.
        activity.onBackPressed();
    }

    public static void onLanguageClick(GeneralSettingsActivity activity, View view) {
        activity.showLanguageSelectionDialog();
    }

    // Night mode is the only theme setting of this screen.
    public static void onThemeClick(GeneralSettingsActivity activity, View view) {
        activity.toggleNightMode();
    }

    public static void onClearCacheClick(GeneralSettingsActivity activity, View view) {
        activity.showClearCacheConfirmDialog();
    }

    // The app's update check (SettingsActivity, ProfileFragment) makes no request and always
    // reports the latest version.
    public static void onCheckUpdateClick(GeneralSettingsActivity activity, View view) {
        activity.showToast("当前已是最新版本");
    }

    public static void onAboutClick(GeneralSettingsActivity activity, View view) {
        // Opens the about page through the WebViewActivity factory intent.
        activity.startActivity(WebViewActivity.Companion.aboutUs(activity));
    }

    public static void onSoundSwitchClick(GeneralSettingsActivity activity, View view) {
        // Reads the switch after the click has toggled it and saves that state, the same as the
        // switch's own listener.
        activity.saveSoundEffectsSetting(activity.switchSoundEffects.isChecked());
    }

    public static void onVibrationSwitchClick(GeneralSettingsActivity activity, View view) {
        activity.saveVibrationSetting(activity.vibrationSwitch.isChecked());
    }

    public static void onFeedbackClick(GeneralSettingsActivity activity, View view) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    public static void onLogoutClick(GeneralSettingsActivity activity, View view) {
        // Logs out through the MultiLoginManager singleton and confirms with a toast; the activity
        // stays open.
        MultiLoginManager.Companion.getInstance().logout();
        activity.showToast("已退出账号");
    }

    // The app keeps no notification setting, so there is nothing to switch.
    public static void onNotificationSwitchClick(GeneralSettingsActivity activity, View view) {
    }

    public static void onConfirmDialogClick(GeneralSettingsActivity activity, DialogInterface dialog, int which) {
        // The dialog and button index are not used. AlertDialog closes itself after the positive
        // button, so only the cache is cleared here.
        activity.clearCache();
    }

    public static void onDialogButtonClick(AlertDialog dialog, View view) {
        // Dismisses whichever dialog it is given; the clicked view is not used.
        dialog.dismiss();
    }

    public static void onSettingsDialogClicked(GeneralSettingsActivity activity, DialogInterface dialog, int which) {
        // Only the activity argument is used; restartApp finishes the activity and ends the
        // process.
        activity.restartApp();
    }

    public static void onRadioOptionChanged(GeneralSettingsActivity activity, RadioGroup group, int checkedId) {
        // Maps the checked radio id to a sound type, starting from the default. The default radio,
        // -1 from a cleared group and any other id all save SOUND_TYPE_DEFAULT. For example,
        // checking the elegant radio saves SOUND_TYPE_ELEGANT and plays its sample if sound
        // effects are on.
        int soundType = AppSettingsManager.SOUND_TYPE_DEFAULT;
        switch (checkedId) {
            case R.id.radio_wheel_sound_elegant:
                soundType = AppSettingsManager.SOUND_TYPE_ELEGANT;
                break;
            case R.id.radio_wheel_sound_fun:
                soundType = AppSettingsManager.SOUND_TYPE_FUN;
                break;
            default:
                break;
        }
        activity.saveSoundTypeSetting(soundType);
    }

    /**
     * Any exception from building or starting the help intent, such as no activity to handle it,
     * is logged and reported with a toast instead of crashing the screen.
     */
    private void openHelpAndSupport() {
        try {
            Intent intent = WebViewActivity.Companion.helpAndSupport(this);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("打开帮助与客服页面失败");
        }
    }
}

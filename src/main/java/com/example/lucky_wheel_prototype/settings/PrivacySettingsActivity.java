/*
 * Shows a settings screen whose switches mirror flags held by PrivacyManager, plus dialogs for
 * birth details and clearing search history, and a link to the privacy policy. initializeActivity
 * inflates the layout and gets the manager, then binds views, loads stored state and attaches
 * listeners, in that order, because each later step reads fields the earlier ones fill. Each
 * toggle has two entry points: tapping the row flips the switch in code and saves, while tapping
 * the switch saves the state it has already changed to. Every save writes through the manager,
 * then vibrates and shows a toast. The static handle methods only route listener callbacks to the
 * private instance methods.
 */
package com.example.lucky_wheel_prototype.settings;

import compat.TimePickerUtils;

import support.TimePickerDefaults;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.example.lucky_wheel_prototype.BaseActivity;
import com.example.lucky_wheel_prototype.R;
import com.example.lucky_wheel_prototype.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 隐私设置页面
 * 管理权限设置、生辰八字信息等隐私控制
 */
public final class PrivacySettingsActivity extends BaseActivity {

    /**
     * Used by every load, save and clear below; assigned first inside the try, so if getInstance
     * throws, handleError runs and no view is bound or listener attached.
     */
    private PrivacyManager privacyManager;
    /**
     * Each switch both shows a stored flag and, when tapped, supplies the value to save;
     * loadSettings seeds it from the manager before any listener is attached.
     */
    private Switch cameraSwitch;

    private Switch gallerySwitch;

    private Switch usageAnalyticsSwitch;


    private Switch personalizedAdsSwitch;

    /**
     * Refreshed after each save or clear so the label and its colour follow the manager's
     * hasBirthInfo.
     */
    private TextView birthInfoStatusText;

    @Override
    public void initializeActivity() {
        // Must run before initViews, or every findViewById there returns null and loadSettings
        // fails on the first switch.
        setContentView(R.layout.activity_privacy_settings);
        
        // Any exception in the steps below, such as a missing view id, goes to handleError instead
        // of crashing; the steps after the failing one are skipped.
        try {
            privacyManager = PrivacyManager.Companion.getInstance(this);

            // 设置工具栏
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("隐私设置");
            }
            // loadSettings dereferences the fields set by initViews, so swapping these two calls
            // throws a NullPointerException.
            initViews();
            loadSettings();
            setupClickListeners();
        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }
    
    /**
     * 初始化视图组件
     */
    private void initViews() {
        cameraSwitch = findViewById(R.id.switch_camera_permission);
        gallerySwitch = findViewById(R.id.switch_gallery_permission);
        usageAnalyticsSwitch = findViewById(R.id.switch_usage_analytics);
        personalizedAdsSwitch = findViewById(R.id.switch_personalized_ads);

        birthInfoStatusText = findViewById(R.id.text_birth_info_status);
    }
    
    /**
     * 加载设置数据
     */
    private void loadSettings() {
        cameraSwitch.setChecked(privacyManager.isCameraPermissionEnabled());
        gallerySwitch.setChecked(privacyManager.isGalleryPermissionEnabled());
        usageAnalyticsSwitch.setChecked(privacyManager.isUsageAnalyticsEnabled());
        personalizedAdsSwitch.setChecked(privacyManager.isPersonalizedAdsEnabled());

        updateBirthInfoStatus();

    }
    
    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {

        // 权限设置
        findViewById(R.id.layout_camera_permission).setOnClickListener(v -> handleCameraPermissionClick(this, v));
        // A Switch flips its own checked state before its click listener runs, so the handler
        // reads the new value; the surrounding row has no such behaviour and uses the toggle path
        // instead.
        cameraSwitch.setOnClickListener(v -> handleCameraSwitchClick(this, v));
        findViewById(R.id.layout_gallery_permission).setOnClickListener(v -> handleGalleryPermissionClick(this, v));
        gallerySwitch.setOnClickListener(v -> handleGallerySwitchClick(this, v));


        // 生辰八字
        findViewById(R.id.layout_my_birth_info).setOnClickListener(v -> handleBirthInfoClick(this, v));
        
        // 搜索历史
        findViewById(R.id.layout_clear_search_history).setOnClickListener(v -> handleClearSearchHistoryClick(this, v));

        // 数据使用
        findViewById(R.id.layout_usage_analytics).setOnClickListener(v -> handleUsageAnalyticsClick(this, v));
        usageAnalyticsSwitch.setOnClickListener(v -> handleUsageAnalyticsSwitchClick(this, v));

        // 广告推荐
        findViewById(R.id.layout_personalized_ads).setOnClickListener(v -> onPersonalizedAdsClick(this, v));
        personalizedAdsSwitch.setOnClickListener(v -> handlePersonalizedAdsSwitchClick(this, v));

        // 隐私政策
        findViewById(R.id.layout_privacy_policy).setOnClickListener(v -> handlePrivacyPolicyClick(this, v));
    }
    

    
    // 权限相关方法
    private void saveCameraPermission(boolean enabled) {
        // Persists first, then gives feedback; the toast text is picked by the new value, so false
        // shows the closed message.
        privacyManager.setCameraPermissionEnabled(enabled);
        AppSettingsManager.Companion.getInstance(this).performShortVibration();
        showToast(enabled ? "已开启相机权限" : "已关闭相机权限");
    }
    
    private void toggleCameraPermission() {
        // The switch, not the manager, is the source of the current value: a switch showing on
        // becomes off and false is saved.
        boolean currentState = cameraSwitch.isChecked();
        boolean newState = !currentState;

        // setChecked does not fire the switch's OnClickListener, so the row path saves exactly
        // once.
        cameraSwitch.setChecked(newState);
        saveCameraPermission(newState);
    }

    private void saveGalleryPermission(boolean enabled) {
        privacyManager.setGalleryPermissionEnabled(enabled);
        AppSettingsManager.Companion.getInstance(this).performShortVibration();
        showToast(enabled ? "已开启相册权限" : "已关闭相册权限");
    }

    /**
     * Same row pattern as toggleCameraPermission, for the gallery switch.
     */
    private void toggleGalleryPermission() {
        boolean currentState = gallerySwitch.isChecked();
        boolean newState = !currentState;

        gallerySwitch.setChecked(newState);
        saveGalleryPermission(newState);
    }

    private void saveUsageAnalytics(boolean enabled) {
        privacyManager.setUsageAnalyticsEnabled(enabled);
        AppSettingsManager.Companion.getInstance(this).performShortVibration();
        showToast(enabled ? "已开启使用数据分析" : "已关闭使用数据分析");
    }

    /**
     * Same row pattern, for the usage analytics switch.
     */
    private void toggleUsageAnalytics() {
        boolean currentState = usageAnalyticsSwitch.isChecked();
        boolean newState = !currentState;
        
        usageAnalyticsSwitch.setChecked(newState);
        saveUsageAnalytics(newState);
    }
    
    private void savePersonalizedAds(boolean enabled) {
        privacyManager.setPersonalizedAdsEnabled(enabled);
        AppSettingsManager.Companion.getInstance(this).performShortVibration();
        showToast(enabled ? "已开启广告个性化" : "已关闭广告个性化");
    }
    
    /**
     * Same row pattern, for the personalized ads switch.
     */
    private void togglePersonalizedAds() {
        boolean currentState = personalizedAdsSwitch.isChecked();
        boolean newState = !currentState;
        
        personalizedAdsSwitch.setChecked(newState);
        savePersonalizedAds(newState);
    }

    /**
     * Uses the long vibration, unlike the toggles; reached only from the confirm dialog's positive
     * button.
     */
    private void clearSearchHistory() {
        privacyManager.clearSearchHistory();
        AppSettingsManager.Companion.getInstance(this).performLongVibration();
        showToast("搜索历史已清除");
    }
    
    private void updateBirthInfoStatus() {
        if (privacyManager.hasBirthInfo()) {
            birthInfoStatusText.setText("已设置");
            birthInfoStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.holo_green_dark));
        } else {
            birthInfoStatusText.setText("未设置");
            birthInfoStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.darker_gray));
        }
    }
    
    private void openPrivacyPolicy() {
        // A failure building or starting the web page intent is logged and reported by toast,
        // leaving this screen open.
        try {
            startActivity(WebViewActivity.Companion.privacyPolicy(this));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "打开隐私政策页面失败", Toast.LENGTH_SHORT).show();
        }
    }
    
    private void showBirthInfoDialog() {
        // Read once when the dialog is built; the pickers are seeded from it and the neutral
        // button depends on it.
        BirthInfo birthInfo = privacyManager.getBirthInfo();
        
        // 创建对话框视图
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, so the spacing varies with screen density.
        layout.setPadding(50, 20, 50, 20);
        
        // 日期选择
        TextView dateLabel = new TextView(this);
        dateLabel.setText("出生日期：");
        dateLabel.setTextSize(16);
        dateLabel.setPadding(0, 0, 0, 10);
        layout.addView(dateLabel);
        
        DatePicker datePicker = new DatePicker(this);
        // Stored months run 1 to 12 while DatePicker months run 0 to 11, hence the minus one: a
        // stored March (3) opens as picker month 2. A year of zero or less means no stored date,
        // so 1 January 1990 is shown.
        if (birthInfo.getYear() > 0) {
            datePicker.updateDate(birthInfo.getYear(), birthInfo.getMonth() - 1, birthInfo.getDay());
        } else {
            datePicker.updateDate(1990, 0, 1); // 默认日期
        }
        layout.addView(datePicker);
        
        // 时间选择
        TextView timeLabel = new TextView(this);
        timeLabel.setText("出生时间：");
        timeLabel.setTextSize(16);
        timeLabel.setPadding(0, 20, 0, 10);
        layout.addView(timeLabel);
        
        TimePicker timePicker = new TimePicker(this);
        timePicker.setIs24HourView(true);
        // Hour and minute are restored only when isValid passes, a separate test from the year
        // check above, so a record with a year that fails isValid shows its date with the default
        // time.
        if (birthInfo.isValid()) {
            timePicker.setHour(birthInfo.getHour());
            timePicker.setMinute(birthInfo.getMinute());
        } else {
            TimePickerDefaults.applyDefaultHour(timePicker);
            TimePickerUtils.applyDefaultMinute(timePicker);
        }
        layout.addView(timePicker);
        
        // 性别选择（单选框）
        TextView genderLabel = new TextView(this);
        genderLabel.setText("性别：");
        genderLabel.setTextSize(16);
        genderLabel.setPadding(0, 20, 0, 10);
        layout.addView(genderLabel);
        
        RadioGroup radioGroupGender = new RadioGroup(this);
        radioGroupGender.setOrientation(RadioGroup.HORIZONTAL);
        
        RadioButton radioMale = new RadioButton(this);
        radioMale.setText("男");
        // Generated ids give each button a distinct id, which the RadioGroup needs to keep the two
        // choices exclusive.
        radioMale.setId(View.generateViewId());
        radioGroupGender.addView(radioMale);
        
        RadioButton radioFemale = new RadioButton(this);
        radioFemale.setText("女");
        radioFemale.setId(View.generateViewId());
        radioGroupGender.addView(radioFemale);
        
        // 设置当前选中的性别
        String currentGender = birthInfo.getGender();
        // Any gender other than the two literal values leaves both buttons unchecked, so the user
        // must choose before saving.
        if ("男".equals(currentGender)) {
            radioMale.setChecked(true);
        } else if ("女".equals(currentGender)) {
            radioFemale.setChecked(true);
        }
        
        layout.addView(radioGroupGender);
        
        // 历法选择
        TextView calendarLabel = new TextView(this);
        calendarLabel.setText("历法：");
        calendarLabel.setTextSize(16);
        calendarLabel.setPadding(0, 20, 0, 10);
        layout.addView(calendarLabel);
        
        CheckBox checkBoxLunar = new CheckBox(this);
        checkBoxLunar.setText("农历（默认为公历）");
        // Unchecked means the solar calendar, as the label says.
        checkBoxLunar.setChecked(birthInfo.isLunarCalendar());
        layout.addView(checkBoxLunar);
        
        // The pickers stack tall; the ScrollView keeps every field reachable on short screens.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("设置生辰八字")
                .setView(scrollView)
                .setPositiveButton("保存", (dialog, which) -> {
                    // Checks button states rather than group ids, mapping back to the same
                    // literals used when seeding.
                    String selectedGender = "";
                    if (radioMale.isChecked()) {
                        selectedGender = "男";
                    } else if (radioFemale.isChecked()) {
                        selectedGender = "女";
                    }
                    
                    // AlertDialog buttons dismiss the dialog after this listener returns, so this
                    // early return shows the toast and closes without saving; the entered values
                    // are discarded.
                    if (selectedGender.isEmpty()) {
                        showToast("请选择性别");
                        return;
                    }
                    
                    // The month is converted back by adding one: picker month 2 is saved as 3.
                    BirthInfo newBirthInfo = new BirthInfo(
                            datePicker.getYear(),
                            datePicker.getMonth() + 1, // Calendar月份从0开始
                            datePicker.getDayOfMonth(),
                            timePicker.getHour(),
                            timePicker.getMinute(),
                            selectedGender,
                            checkBoxLunar.isChecked()
                    );
                    
                    // Saved before the status refresh so updateBirthInfoStatus reads the new
                    // record.
                    privacyManager.saveBirthInfo(newBirthInfo);
                    updateBirthInfoStatus();
                    showToast("生辰八字信息已保存");
                    AppSettingsManager.Companion.getInstance(this).performShortVibration();
                })
                .setNegativeButton("取消", null);
        // 已有有效信息时才提供清除按钮
        if (birthInfo.isValid()) {
            // The clear button opens a second confirmation rather than clearing at once.
            builder.setNeutralButton("清除", (dialog, which) -> handleClearBirthInfoClick(this, dialog, which));
        }
        builder.show();
    }
    
    private void showClearSearchHistoryConfirmDialog() {
        // A value of zero or less counts as never cleared and adds no timestamp line; otherwise
        // the epoch milliseconds are formatted in the device's default locale and time zone.
        long lastClearTime = privacyManager.getLastSearchHistoryClearTime();
        String message = "确定要清除所有搜索历史吗？";
        
        if (lastClearTime > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String lastClearDate = sdf.format(new Date(lastClearTime));
            message += "\n\n上次清除时间：" + lastClearDate;
        }
        
        new AlertDialog.Builder(this)
                .setTitle("清除搜索历史")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Clearing happens only here, after confirmation; cancelling does nothing.
                    handleClearSearchHistoryConfirm(this, dialog, which);
                })
                .setNegativeButton("取消", null)
                .show();
    }
    
    private void showClearBirthInfoDialog() {
        new AlertDialog.Builder(this)
                .setTitle("清除生辰八字")
                .setMessage("确定要清除生辰八字信息吗？")
                .setPositiveButton("确定", (dialog, which) -> handleClearBirthInfoConfirm(this, dialog, which))
                .setNegativeButton("取消", null)
                .show();
    }

    // 点击事件处理
    public static void handleCameraSwitchClick(PrivacySettingsActivity activity, View v) {
        // Runs after the switch has flipped itself, so isChecked is already the requested state.
        activity.saveCameraPermission(activity.cameraSwitch.isChecked());
    }

    public static void handleCameraPermissionClick(PrivacySettingsActivity activity, View v) {
        // The row click flips the switch in code, since the row has no checked state of its own.
        activity.toggleCameraPermission();
    }

    public static void handleGallerySwitchClick(PrivacySettingsActivity activity, View v) {
        activity.saveGalleryPermission(activity.gallerySwitch.isChecked());
    }

    public static void handleGalleryPermissionClick(PrivacySettingsActivity activity, View v) {
        activity.toggleGalleryPermission();
    }

    public static void handleUsageAnalyticsClick(PrivacySettingsActivity activity, View v) {
        activity.toggleUsageAnalytics();
    }

    public static void handleUsageAnalyticsSwitchClick(PrivacySettingsActivity activity, View v) {
        activity.saveUsageAnalytics(activity.usageAnalyticsSwitch.isChecked());
    }



    /**
     * Private, unlike its siblings, and reached only through the lambda set in
     * setupClickListeners.
     */
    private static void onPersonalizedAdsClick(PrivacySettingsActivity activity, View v) {
        activity.togglePersonalizedAds();
    }

    public static void handlePersonalizedAdsSwitchClick(PrivacySettingsActivity activity, View v) {
        activity.savePersonalizedAds(activity.personalizedAdsSwitch.isChecked());
    }

    public static void handleBirthInfoClick(PrivacySettingsActivity activity, View v) {
        activity.showBirthInfoDialog();
    }



    public static void handleClearSearchHistoryClick(PrivacySettingsActivity activity, View v) {
        activity.showClearSearchHistoryConfirmDialog();
    }

    public static void handlePrivacyPolicyClick(PrivacySettingsActivity activity, View v) {
        activity.openPrivacyPolicy();
    }

    /**
     * dialog and which are unused; the actual clear waits for the second dialog's positive button.
     */
    public static void handleClearBirthInfoClick(PrivacySettingsActivity activity, DialogInterface dialog, int which) {
        activity.showClearBirthInfoDialog();
    }

    public static void handleClearSearchHistoryConfirm(PrivacySettingsActivity activity, DialogInterface dialog, int which) {
        activity.clearSearchHistory();
    }

    public static void handleClearBirthInfoConfirm(PrivacySettingsActivity activity, DialogInterface dialog, int which) {
        // Clears, then refreshes the status label to its unset text and grey colour, then gives
        // the same feedback as a save.
        activity.privacyManager.clearBirthInfo();
        activity.updateBirthInfoStatus();
        activity.showToast("生辰八字信息已清除");
        AppSettingsManager.Companion.getInstance(activity).performShortVibration();
    }

    // No location row exists on this screen; the stored flag is flipped as the camera row does.
    public static void handleLocationPermissionClick(PrivacySettingsActivity activity, View v) {
        // Reads and writes only the stored flag; it changes no switch and, unlike the other
        // toggles, does not vibrate.
        boolean enabled = !activity.privacyManager.isLocationPermissionEnabled();
        activity.privacyManager.setLocationPermissionEnabled(enabled);
        activity.showToast(enabled ? "已开启位置权限" : "已关闭位置权限");
    }
}

/*
 * Shows the settings screen: a toolbar, the app version, and rows that open account, general and
 * privacy settings, help and about web pages, a simulated update check, app rating, a teen-mode
 * switch, and login, logout or account switching. initializeActivity gets the MultiLoginManager
 * singleton and calls init before updateLoginUI or any listener uses it, and onResume refreshes
 * the login row each time the screen shows again. Each row's lambda forwards to a static handler
 * that takes the activity and calls a private instance method. Logout and account switching go
 * through a confirmation dialog whose positive button calls logout on the manager.
 */
package com.example.lucky_wheel_prototype;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.example.lucky_wheel_prototype.auth.LoginActivity;
import com.example.lucky_wheel_prototype.auth.MultiLoginManager;
import com.example.lucky_wheel_prototype.settings.AccountSecurityActivity;
import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;
import com.example.lucky_wheel_prototype.settings.PrivacySettingsActivity;
import com.example.lucky_wheel_prototype.utils.RateAppManager;

/**
 * 设置Activity
 * 提供应用设置选项
 * 使用网页方式展示帮助中心和关于我们内容
 */
public final class SettingsActivity extends BaseActivity {
    
    /**
     * A user counts as logged in here exactly when getCurrentUser returns non-null.
     */
    private MultiLoginManager multiLoginManager;
    
    @Override
    public void initializeActivity() {

        setContentView(R.layout.activity_settings);
        
        try {
            // 初始化多端登录管理器
            multiLoginManager = MultiLoginManager.Companion.getInstance();
            // init must run before getCurrentUser is queried in updateLoginUI and the click
            // handlers.
            multiLoginManager.init(this);
            
            // 设置Toolbar
            Toolbar toolbar = findViewById(R.id.settings_toolbar);
            setSupportActionBar(toolbar);
            
            // 启用返回按钮
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("设置");
            }
            
            // 获取版本信息并显示
            try {
                PackageManager pm = getPackageManager();
                // Flag 0 asks for no extra package details; only versionName is used.
                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
                TextView versionText = findViewById(R.id.text_version);
                if (versionText != null) {
                    versionText.setText("版本：" + packageInfo.versionName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Only this lookup failure is caught locally, so the toolbar and listeners are
                // still set up and the version text keeps its layout default.
                e.printStackTrace();
            }
            
            // 根据登录状态更新UI
            updateLoginUI();
            
            // 设置点击监听器
            setupClickListeners();
        } catch (Exception e) {
            // Any other setup exception skips the remaining steps, so listeners may stay unwired.
            handleError("操作失败", e);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume updates the row after returning from the login screen;
        // updateLoginUI catches its own exceptions, including a null manager.
        updateLoginUI(); // 确保每次页面显示时都更新登录UI
    }
    
    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        // 账号与安全
        View accountSecurityLayout = findViewById(R.id.layout_account_security);
        // Every row is optional; a missing view just gets no listener.
        if (accountSecurityLayout != null) {
            accountSecurityLayout.setOnClickListener(v -> onAccountSecurityClick(this, v));
        }
        
        // 通用设置
        View generalSettingsLayout = findViewById(R.id.layout_general_settings);
        if (generalSettingsLayout != null) {
            generalSettingsLayout.setOnClickListener(v -> onGeneralSettingsClick(this, v));
        }
        
        // 隐私设置
        View privacySettingsLayout = findViewById(R.id.layout_privacy_settings);
        if (privacySettingsLayout != null) {
            privacySettingsLayout.setOnClickListener(v -> onPrivacySettingsClick(this, v));
        }
        
        // 未成年人模式开关
        SwitchCompat teenModeSwitch = findViewById(R.id.switch_teen_mode);
        if (teenModeSwitch != null) {
            teenModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onTeenModeChanged(this, buttonView, isChecked));
        }
        
        // 帮助与服务
        View helpServiceLayout = findViewById(R.id.layout_help_service);
        if (helpServiceLayout != null) {
            helpServiceLayout.setOnClickListener(v -> onHelpServiceClick(this, v));
        }
        
        // 关于我们
        View aboutUsLayout = findViewById(R.id.layout_about_us);
        if (aboutUsLayout != null) {
            aboutUsLayout.setOnClickListener(v -> onAboutUsClick(this, v));
        }
        // 检查更新
        View checkUpdatesLayout = findViewById(R.id.layout_check_updates);
        if (checkUpdatesLayout != null) {
            checkUpdatesLayout.setOnClickListener(v -> onCheckUpdatesClick(this, v));
        }
        
        // 切换账号
        View switchAccountLayout = findViewById(R.id.layout_switch_account);
        if (switchAccountLayout != null) {
            switchAccountLayout.setOnClickListener(v -> onSwitchAccountClick(this, v));
        }
        
        // 登录/注册
        View loginRegisterLayout = findViewById(R.id.layout_login_register);
        if (loginRegisterLayout != null) {
            loginRegisterLayout.setOnClickListener(v -> onLoginRegisterClick(this, v));
        }
        
        // 立即评分
        View rateAppLayout = findViewById(R.id.layout_rate_app);
        if (rateAppLayout != null) {
            rateAppLayout.setOnClickListener(v -> onRateAppClick(this, v));
        }


    }
    
    // Entry points invoked by the shared click listener classes.
    static void onAccountSecurityClick(SettingsActivity activity, View v) {
        activity.openAccountSecurity();
    }

    private void openAccountSecurity() {
        // 启动账号安全Activity
        Intent intent = new Intent(this, AccountSecurityActivity.class);
        startActivity(intent);
    }

    static void onGeneralSettingsClick(SettingsActivity activity, View v) {
        activity.openGeneralSettings();
    }

    private void openGeneralSettings() {
        // 启动通用设置Activity
        Intent intent = new Intent(this, GeneralSettingsActivity.class);
        startActivity(intent);
    }

    static void onPrivacySettingsClick(SettingsActivity activity, View v) {
        activity.openPrivacySettings();
    }

    private void openPrivacySettings() {
        // 启动隐私设置Activity
        Intent intent = new Intent(this, PrivacySettingsActivity.class);
        startActivity(intent);
    }

    static void onHelpServiceClick(SettingsActivity activity, View v) {
        activity.openHelpService();
    }

    private void openHelpService() {
        // 启动WebView显示帮助与服务
        Intent intent = WebViewActivity.Companion.helpAndSupport(this);
        startActivity(intent);
    }

    static void onAboutUsClick(SettingsActivity activity, View v) {
        activity.openAboutUs();
    }

    private void openAboutUs() {
        // 启动WebView显示关于我们
        Intent intent = WebViewActivity.Companion.aboutUs(this);
        startActivity(intent);
    }

    static void onCheckUpdatesClick(SettingsActivity activity, View v) {
        activity.checkUpdates();
    }

    private void checkUpdates() {
        // Sets a pending label, then posts a callback that replaces it after 1500 ms on the main
        // looper. No request is made, so every check ends with the latest-version message, even
        // when the status view is absent.
        TextView statusText = findViewById(R.id.text_update_status);
        if (statusText != null) {
            statusText.setText("检查中...");
        }
        
        // 模拟检查更新
        new Handler(Looper.getMainLooper()).postDelayed(() -> showLatestVersionStatus(statusText, this), 1500);
    }

    static void onSwitchAccountClick(SettingsActivity activity, View v) {
        activity.switchAccount();
    }

    private void switchAccount() {
        // If the manager is null, the user counts as logged out and goes straight to login.
        if (multiLoginManager != null && multiLoginManager.getCurrentUser() != null) {
            // 已登录，显示切换账号对话框
            showSwitchAccountDialog();
        } else {
            // 未登录，直接跳转到登录页面
            startLoginActivity();
            // The hint toast is issued after the login screen has been started.
            showToast("请先登录账号");
        }
    }

    static void onLoginRegisterClick(SettingsActivity activity, View v) {
        activity.loginOrLogout();
    }

    private void loginOrLogout() {
        // The same logged-in test decides whether this row logs the user out or opens login.
        if (multiLoginManager != null && multiLoginManager.getCurrentUser() != null) {
            // 已登录，显示退出登录对话框
            showLogoutDialog();
        } else {
            // 未登录，跳转到登录页面
            startLoginActivity();
        }
    }

    static void onTeenModeChanged(SettingsActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.applyTeenMode(isChecked);
    }

    /**
     * Only reports the new switch state with a toast.
     */
    private void applyTeenMode(boolean isChecked) {
        if (isChecked) {
            // 启用未成年人模式
            showToast("已启用未成年人模式");
        } else {
            // 关闭未成年人模式
            showToast("已关闭未成年人模式");
        }
    }

    static void onRateAppClick(SettingsActivity activity, View v) {
        // Delegates to the RateAppManager singleton, passing this activity as the context.
        RateAppManager.INSTANCE.openGooglePlayStore(activity);
    }

    static void onLogoutConfirmed(SettingsActivity activity, DialogInterface dialog, int which) {
        activity.logoutConfirmed();
    }

    private void logoutConfirmed() {
        // The label is refreshed right away, so the row switches to the login text without waiting
        // for onResume.
        multiLoginManager.logout();
        updateLoginUI();
        showToast("已退出账号");
    }

    static void onSwitchAccountConfirmed(SettingsActivity activity, DialogInterface dialog, int which) {
        activity.switchAccountConfirmed();
    }

    private void switchAccountConfirmed() {
        // Logging out first means the login screen opens with no current user.
        multiLoginManager.logout();
        startLoginActivity();
        showToast("请登录其他账号");
    }

    /**
     * 显示最新版本状态
     */
    private void showLatestVersionStatus(TextView statusText, SettingsActivity settingsActivity) {
        if (statusText != null) {
            statusText.setText("已是最新版本");
        }
        // 显示Toast提示
        showToast("当前已是最新版本");
    }
    
    /**
     * 显示退出登录确认对话框
     */
    private void showLogoutDialog() {
        new AlertDialog.Builder(this)
                .setTitle("退出登录")
                .setMessage("确定要退出当前账号吗？")
                .setPositiveButton("确定", (dialog, which) -> onLogoutConfirmed(this, dialog, which))
                .setNegativeButton("取消", null)
                .show();
    }
    
    /**
     * 显示切换账号确认对话框
     */
    private void showSwitchAccountDialog() {
        new AlertDialog.Builder(this)
                .setTitle("切换账号")
                .setMessage("确定要切换到其他账号吗？")
                .setPositiveButton("确定", (dialog, which) -> onSwitchAccountConfirmed(this, dialog, which))
                .setNegativeButton("取消", null)
                .show();
    }
    
    /**
     * 启动登录Activity
     */
    private void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
    
    /**
     * 更新登录UI
     */
    private void updateLoginUI() {
        try {
            LinearLayout loginRegisterLayout = findViewById(R.id.layout_login_register);
            // This relies on the row's layout order: the label must be the second child, for
            // example an icon at index 0 and the text at index 1. A row with fewer than two
            // children is left unchanged.
            if (loginRegisterLayout != null && loginRegisterLayout.getChildCount() > 1) {
                // 获取第二个子视图作为登录状态文字
                View childView = loginRegisterLayout.getChildAt(1);
                if (childView instanceof TextView) {
                    TextView loginTextView = (TextView) childView;
                    // The label shows the action a click will take: logout when a user exists,
                    // otherwise login or register.
                    if (multiLoginManager.getCurrentUser() != null) {
                        loginTextView.setText("退出登录");
                    } else {
                        loginTextView.setText("登录/注册");
                    }
                }
            }
        } catch (Exception e) {
            // Failures, including a null manager before init, are only printed, and the label
            // keeps its previous text.
            e.printStackTrace();
        }
    }
}

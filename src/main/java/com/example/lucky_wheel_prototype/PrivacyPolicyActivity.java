/*
 * Displays the privacy policy layout with a toolbar whose up arrow closes the screen. Normally the
 * toolbar becomes the support action bar, and the home item is handled in onOptionsItemSelected.
 * If that setup throws, the catch branch titles the toolbar directly and gives it its own
 * navigation listener, which calls the static onBackClick.
 */
package com.example.lucky_wheel_prototype;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * 隐私政策Activity
 */
public final class PrivacyPolicyActivity extends AppCompatActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the try so both the normal path and the fallback can find the
        // toolbar.
        setContentView(R.layout.activity_privacy_policy);
        
        // 设置工具栏
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            
            // 显示返回箭头
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            
            // 显示Home图标
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            
            // 设置标题
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("隐私政策");
            }
        } catch (Exception e) {
            // 处理异常，但不中断Activity创建
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("隐私政策");
            // Without a working action bar, home clicks never reach onOptionsItemSelected, so the
            // toolbar needs its own listener here.
            toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
        }
    }
    
    public static void onBackClick(PrivacyPolicyActivity activity, View view) {
        activity.finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow reports android.R.id.home; returning true marks the click as handled.
        if (item.getItemId() == android.R.id.home) {
            // 处理返回按钮点击
            finish();
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}

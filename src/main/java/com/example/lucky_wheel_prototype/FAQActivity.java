/*
 * Sets up a toolbar-only screen titled 常见问题, whose up arrow is handled by BaseActivity's
 * onSupportNavigateUp.
 */
package com.example.lucky_wheel_prototype;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * 常见问题Activity
 * 布局只有工具栏：返回按钮关闭页面
 */
public final class FAQActivity extends BaseActivity {

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_faq);
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // When there is no action bar, the title and the up arrow are not set.
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("常见问题");
            }
        } catch (Exception e) {
            // A setup error is logged and shown as a toast instead of ending the screen.
            handleError("操作失败", e);
        }
    }
}

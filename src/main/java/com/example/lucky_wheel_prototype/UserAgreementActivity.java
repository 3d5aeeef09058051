/*
 * Shows the user agreement screen with a toolbar titled "用户协议" and a back arrow that finishes the
 * activity.
 */
package com.example.lucky_wheel_prototype;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public final class UserAgreementActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);

        try {
            // 尝试设置Toolbar
            Toolbar toolbar = findViewById(R.id.toolbar);
            // setSupportActionBar throws if the window already has an action bar, and then the
            // catch below sets up the toolbar directly.
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("用户协议");
            }
        } catch (Exception e) {
            // 如果设置Toolbar失败，使用简单的标题
            Toolbar toolbar = findViewById(R.id.toolbar);
            // In the fallback the title and back handling go on the toolbar itself, because
            // without a support action bar the home item never reaches onOptionsItemSelected.
            toolbar.setTitle("用户协议");
            toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        }
    }

    public static void onNavigationClick(UserAgreementActivity activity, View view) {
        activity.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; pressing it closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

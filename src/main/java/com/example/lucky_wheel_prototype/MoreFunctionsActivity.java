/*
 * Shows a screen with two cards that open the FAQ and feedback screens, each click first playing a
 * button sound when sound effects are enabled. initializeActivity inflates the layout, installs
 * the toolbar with an up arrow, creates the sound manager and fetches the shared settings
 * instance, and only then wires the card listeners, so both fields are set before any click can
 * arrive. The static click handlers take the activity explicitly and read its fields. A failure to
 * start the target screen is logged and shown as a toast, while any other failure goes to
 * handleError.
 */
package com.example.lucky_wheel_prototype;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.utils.SoundManager;

/**
 * 更多功能Activity
 * 展示应用的其他功能，如FAQ和反馈
 */
public final class MoreFunctionsActivity extends BaseActivity {
    
    /**
     * Created once in initializeActivity; the click handlers call it whenever the settings report
     * sound effects enabled.
     */
    private SoundManager soundManager;
    /**
     * Shared settings instance, queried on every click rather than cached as a flag.
     */
    private AppSettingsManager settingsManager;
    
    @Override
    public void initializeActivity() {
        // The layout must be set before any findViewById below, otherwise the toolbar and card
        // lookups return null.
        setContentView(R.layout.activity_more_functions);
        
        try {
            // 设置Toolbar
            Toolbar toolbar = findViewById(R.id.toolbar);
            // This must precede getSupportActionBar, which otherwise would not return this
            // toolbar's action bar.
            setSupportActionBar(toolbar);
            
            // 启用返回按钮
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("更多功能");
            }
            
            // 初始化音效管理器
            soundManager = new SoundManager(this);
            
            // 获取设置管理器
            settingsManager = AppSettingsManager.Companion.getInstance(this);
            
            // 设置卡片点击监听器
            setupCardClickListeners();
            
            Log.d(getTAG(), "初始化成功");
        } catch (Exception e) {
            // Any exception above skips the remaining setup steps, including listener wiring, and
            // is passed to handleError instead of crashing the screen.
            handleError("操作失败", e);
        }
    }
    
    /**
     * 设置卡片点击监听器
     */
    private void setupCardClickListeners() {
        try {
            // FAQ卡片点击
            CardView faqCard = findViewById(R.id.card_faq);
            // A card missing from the layout is skipped, so the other card can still be wired.
            if (faqCard != null) {
                faqCard.setOnClickListener(v -> onFaqCardClick(this, v));
            }
            
            // 反馈卡片点击
            CardView feedbackCard = findViewById(R.id.card_feedback);
            if (feedbackCard != null) {
                feedbackCard.setOnClickListener(v -> onFeedbackCardClick(this, v));
            }
        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }

    static void onFaqCardClick(MoreFunctionsActivity activity, View v) {
        try {
            // 播放按钮点击音效
            if (activity.settingsManager != null && activity.settingsManager.isSoundEffectsEnabled()) {
                activity.soundManager.playButtonClickSound();
            }
            
            // 启动FAQActivity
            try {
                Intent intent = new Intent(activity, FAQActivity.class);
                activity.startActivity(intent);
                // Called right after startActivity so the slide animation applies to this launch.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } catch (Exception e) {
                // Launch errors are caught here so the user sees a toast; only errors from the
                // sound step reach the outer handler.
                Log.e(activity.getTAG(), "启动FAQActivity失败", e);
                activity.showToast("功能暂时不可用");
            }
        } catch (Exception e) {
            activity.handleError("操作失败", e);
        }
    }

    /**
     * Same flow as the FAQ handler, but it opens the feedback screen.
     */
    static void onFeedbackCardClick(MoreFunctionsActivity activity, View v) {
        try {
            // 播放按钮点击音效
            if (activity.settingsManager != null && activity.settingsManager.isSoundEffectsEnabled()) {
                activity.soundManager.playButtonClickSound();
            }
            
            // 启动FeedbackActivity
            try {
                Intent intent = new Intent(activity, FeedbackActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } catch (Exception e) {
                Log.e(activity.getTAG(), "启动FeedbackActivity失败", e);
                activity.showToast("功能暂时不可用");
            }
        } catch (Exception e) {
            activity.handleError("操作失败", e);
        }
    }
}

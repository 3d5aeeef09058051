/*
 * Runs a two-option coin toss: the user enters two choices, and the flip button is enabled once
 * the toolbar, views, settings and sound manager are set up in initializeActivity. A click first
 * checks that both fields have text, then flipCoin spins the coin image and optionally plays a
 * sound. The winner is picked at random only when the spin ends, and that single pick sets both
 * the coin face and the result text, which then pops in with a scale animation.
 */
package com.example.lucky_wheel_prototype;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;

import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * 决策硬币界面，处理硬币的投掷、动画效果和结果显示
 */
public final class DecisionCoinActivity extends BaseActivity {
    private ImageView coinImageView;
    private EditText optionAEditText;
    private EditText optionBEditText;
    private Button flipButton;
    private TextView resultTextView;
    private com.example.lucky_wheel_prototype.utils.SoundManager soundManager;
    private AppSettingsManager settingsManager;

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_decision_coin);
        try {
            
            // 设置工具栏和返回按钮
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("决策硬币");
            }

        // 初始化视图
        initViews();
        
        // 获取设置管理器实例
            settingsManager = AppSettingsManager.Companion.getInstance(this);
        
        // 初始化音效管理器
        soundManager = new com.example.lucky_wheel_prototype.utils.SoundManager(this);
        
        // 设置按钮点击事件
            flipButton.setOnClickListener(view -> onFlipButtonClicked(this, view));
        
        } catch (Exception e) {
            // Any exception from toolbar setup, view lookup or manager creation goes to
            // handleError with a generic message, so the flip button may be left without a
            // listener.
            handleError("操作失败", e);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow turned on by setDisplayHomeAsUpEnabled in
        // initializeActivity, so tapping it behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        coinImageView = findViewById(R.id.coin_image);
        optionAEditText = findViewById(R.id.option_a_text);
        optionBEditText = findViewById(R.id.option_b_text);
        flipButton = findViewById(R.id.flip_button);
        resultTextView = findViewById(R.id.result_text);
    }

    /**
     * Hides the old result, then starts a 1.5-second spin; the outcome is decided in the end
     * listener, not here, so nothing is shown until the spin finishes.
     */
    private void flipCoin() {
        // 重置结果文本可见性
        resultTextView.setVisibility(View.INVISIBLE);
        
        // 创建硬币翻转动画
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(coinImageView, "rotationX", 0f, 1800f);
        // 1800 degrees is five full turns about the X axis, so the coin ends in the same
        // orientation it started; the interpolator eases the spin in and out.
        rotateAnimator.setDuration(1500); // 动画持续时间1.5秒
        rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        
        // 播放翻转音效（如果启用了音效）
        if (settingsManager.isSoundEffectsEnabled()) {
            // The sound setting is read on every flip, so turning effects off takes effect on the
            // next toss without restarting the screen.
            soundManager.playDiceRollSound(); // 使用掷骰子音效
        }
        
        // 启动翻转动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(rotateAnimator);
        // The listener is attached after start, which still works because the end callback fires
        // only after the 1.5-second run.
        animatorSet.start();
        
        // 设置动画结束监听
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}

            // Picking the side here keeps the image and the text consistent, since both read the
            // same showOptionA value from one fair nextBoolean call.
            @Override
            public void onAnimationEnd(Animator animator) {
                // 动画结束后，随机决定显示哪个选项
                boolean showOptionA = Random.Default.nextBoolean();
                
                // 更新硬币图片
                if (showOptionA) {
                    coinImageView.setImageResource(R.drawable.coin_img_1); // A选项对应的图片
                } else {
                    coinImageView.setImageResource(R.drawable.coin_img_0); // B选项对应的图片
                }
                
                // 显示结果文本
                resultTextView.setText(showOptionA ? "结果: " + optionAEditText.getText() : 
                                                    "结果: " + optionBEditText.getText());
                // Made visible only after the text is set, undoing the INVISIBLE applied at the
                // start of the flip.
                resultTextView.setVisibility(View.VISIBLE);
                
                // 添加结果显示动画
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(resultTextView, "scaleX", 0.5f, 1.2f, 1f);
                // Keyframes 0.5, 1.2, 1 make the text grow past full size and settle back, a short
                // pop effect.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(resultTextView, "scaleY", 0.5f, 1.2f, 1f);
                
                AnimatorSet resultAnim = new AnimatorSet();
                resultAnim.playTogether(scaleX, scaleY);
                // Duration set on the set applies to both scale animators, so each runs 500 ms
                // side by side.
                resultAnim.setDuration(500);
                resultAnim.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
    }
    
    /**
     * Static bridge used by the click lambda; the clicked view is ignored and the work is done on
     * the given activity.
     */
    static void onFlipButtonClicked(DecisionCoinActivity activity, View view) {
        activity.handleFlipButtonClick();
    }

    /**
     * isBlank is true for empty or whitespace-only text, so an entry of "  " in either field shows
     * the toast and no flip starts.
     */
    private void handleFlipButtonClick() {
        if (StringsKt.isBlank(optionAEditText.getText().toString())
            || StringsKt.isBlank(optionBEditText.getText().toString())) {
            Toast.makeText(this, "请先输入两个选项", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 开始翻转硬币
        flipCoin();
    }
}

/*
 * Screen that rolls one or three dice. initializeActivity inflates the layout, finds the views,
 * and wires the radio group and roll button. showDiceCount switches which image views are visible
 * for the chosen count. rollDice draws a value for each of those views, sets its face, animates
 * it, and writes the values into the result text, adding their sum for three dice. Both methods
 * read the three-dice radio button, so the rolled views are the visible ones.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.utils.SoundManager;
import com.google.android.material.button.MaterialButton;

import kotlin.random.Random;

/**
 * 摇骰子Activity
 * 选择一颗或三颗骰子，点击按钮掷出并显示点数
 */
public final class DiceActivity extends BaseActivity {
    /**
     * Indexed by face value minus one: value 1 maps to index 0 and value 6 to index 5.
     */
    private static final int[] DICE_FACES = {
        R.drawable.ic_dice_1, R.drawable.ic_dice_2, R.drawable.ic_dice_3,
        R.drawable.ic_dice_4, R.drawable.ic_dice_5, R.drawable.ic_dice_6
    };

    private RadioGroup diceCountRadioGroup;
    private RadioButton threeDiceRadioButton;
    private ImageView diceImageView;
    private ImageView topDiceImageView;
    private ImageView leftDiceImageView;
    private ImageView rightDiceImageView;
    private TextView resultTextView;
    private MaterialButton rollButton;
    private SoundManager soundManager;
    private AppSettingsManager settingsManager;

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_dice);
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("摇骰子");
            }

            diceCountRadioGroup = findViewById(R.id.diceCountRadioGroup);
            threeDiceRadioButton = findViewById(R.id.threeDiceRadioButton);
            diceImageView = findViewById(R.id.diceImageView);
            topDiceImageView = findViewById(R.id.topDiceImageView);
            leftDiceImageView = findViewById(R.id.leftDiceImageView);
            rightDiceImageView = findViewById(R.id.rightDiceImageView);
            resultTextView = findViewById(R.id.resultTextView);
            rollButton = findViewById(R.id.rollButton);

            soundManager = new SoundManager(this);
            settingsManager = AppSettingsManager.Companion.getInstance(this);

            // Redraws the visibility whenever the checked button changes.
            diceCountRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showDiceCount());
            rollButton.setOnClickListener(v -> onRollButtonClicked(this, v));
            // Sets the starting visibility from whichever button the layout leaves checked.
            showDiceCount();
        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }

    /**
     * 一颗骰子显示中间的图，三颗骰子显示上、左、右三张图
     */
    private void showDiceCount() {
        boolean three = threeDiceRadioButton.isChecked();
        diceImageView.setVisibility(three ? View.GONE : View.VISIBLE);
        topDiceImageView.setVisibility(three ? View.VISIBLE : View.GONE);
        leftDiceImageView.setVisibility(three ? View.VISIBLE : View.GONE);
        rightDiceImageView.setVisibility(three ? View.VISIBLE : View.GONE);
    }

    /**
     * Static entry point used by the click lambda; it delegates to the instance's private
     * rollDice.
     */
    static void onRollButtonClicked(DiceActivity activity, View view) {
        activity.rollDice();
    }

    private void rollDice() {
        // The sound plays only when the setting is on; the faces change either way.
        if (settingsManager.isSoundEffectsEnabled()) {
            soundManager.playDiceRollSound();
        }
        // Chooses the same set of views that showDiceCount made visible for this radio state.
        ImageView[] views = threeDiceRadioButton.isChecked()
                ? new ImageView[] {topDiceImageView, leftDiceImageView, rightDiceImageView}
                : new ImageView[] {diceImageView};
        StringBuilder text = new StringBuilder("点数：");
        int sum = 0;
        for (int i = 0; i < views.length; i++) {
            // 1..6
            int value = Random.Default.nextInt(1, 7);
            sum += value;
            // value - 1 turns 1..6 into indexes 0..5 of DICE_FACES.
            views[i].setImageResource(DICE_FACES[value - 1]);
            views[i].startAnimation(AnimationUtils.loadAnimation(this, R.anim.dice_roll));
            // Puts " + " between values but not before the first. For rolls 2, 5 and 3 the text
            // becomes 点数：2 + 5 + 3.
            text.append(i == 0 ? "" : " + ").append(value);
        }
        // The sum is added only for three dice: that example ends as 点数：2 + 5 + 3 = 10, while a
        // single die showing 4 gives just 点数：4.
        if (views.length > 1) {
            text.append(" = ").append(sum);
        }
        resultTextView.setText(text);
    }
}

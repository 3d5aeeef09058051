package com.example.lucky_wheel_prototype;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.example.lucky_wheel_prototype.fortune.GuanyinLotManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Screen for drawing one lot per day. The record of today's draw is kept by GuanyinLotManager.
 */
public final class GuanyinLotActivity extends AppCompatActivity {

    private TextView titleTextView;
    private TextView poemTextView;
    private TextView interpretationTextView;
    private TextView adviceTextView;
    private TextView fortuneTextView;
    private Button drawButton;
    private TextView disclaimerTextView;
    private GuanyinLotManager lotManager;

    /**
     * Must run after setContentView, because findViewById searches the content layout.
     */
    private void initViews() {
        View findViewById = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleTextView = (TextView)findViewById;
        View findViewById2 = findViewById(R.id.poemTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.poemTextView = (TextView)findViewById2;
        View findViewById3 = findViewById(R.id.interpretationTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.interpretationTextView = (TextView)findViewById3;
        View findViewById4 = findViewById(R.id.adviceTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.adviceTextView = (TextView)findViewById4;
        View findViewById5 = findViewById(R.id.fortuneTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.fortuneTextView = (TextView)findViewById5;
        View findViewById6 = findViewById(R.id.drawButton);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.drawButton = (Button)findViewById6;
        View findViewById7 = findViewById(R.id.disclaimerTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.disclaimerTextView = (TextView)findViewById7;
        Button button = this.drawButton;
        // Reading any of these fields before initViews has assigned it throws an
        // uninitialized-property error, not a plain NullPointerException.
        if (button != null) {
            button.setOnClickListener(view -> onDrawLotClick(this, view));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drawButton");
            throw null;
        }
    }

    static void onDrawLotClick(GuanyinLotActivity activity, View view) {
        activity.drawLot();
    }

    private void setupLotManager() {
        this.lotManager = new GuanyinLotManager(this);
    }

    /**
     * Requires initViews to have run. Each detail line is a fixed label prefix followed by the
     * lot's value.
     */
    private void displayLot(GuanyinLotManager.GuanyinLot lot) {
        TextView textView = this.titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        textView.setText(lot.getTitle());
        TextView textView2 = this.poemTextView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poemTextView");
            throw null;
        }
        textView2.setText(lot.getPoem());
        TextView textView3 = this.interpretationTextView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interpretationTextView");
            throw null;
        }
        textView3.setText(new StringBuilder("\u89e3\u7b7e\uff1a").append(lot.getInterpretation()).toString());
        TextView textView4 = this.adviceTextView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adviceTextView");
            throw null;
        }
        textView4.setText(new StringBuilder("\u5efa\u8bae\uff1a").append(lot.getAdvice()).toString());
        StringBuilder append = new StringBuilder("\u5409\u51f6\uff1a").append(lot.getFortune());
        TextView textView5 = this.fortuneTextView;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fortuneTextView");
            throw null;
        }
        textView5.setText(append.toString());
        // Pick the text colour from the fortune level
        int fortuneColor = StringsKt.startsWith(lot.getFortune(), "上上签", false) ? getColor(R.color.fortune_excellent) : StringsKt.startsWith(lot.getFortune(), "上签", false) ? getColor(R.color.fortune_good) : StringsKt.startsWith(lot.getFortune(), "中上签", false) ? getColor(R.color.fortune_above_average) : StringsKt.startsWith(lot.getFortune(), "中签", false) ? getColor(R.color.fortune_average) : StringsKt.startsWith(lot.getFortune(), "中下签", false) ? getColor(R.color.fortune_below_average) : getColor(R.color.fortune_average);
        // If no level matches, the colour above falls back to fortune_average. The checks run in
        // order and the first match wins.
        TextView textView6 = this.fortuneTextView;
        if (textView6 != null) {
            textView6.setTextColor(fortuneColor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fortuneTextView");
            throw null;
        }
    }

    // Shows today's lot if one was already drawn; an unknown lot number clears the record
    private void checkTodayLot() {
        // Requires setupLotManager to have run first.
        GuanyinLotManager lotManager = this.lotManager;
        if (lotManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lotManager");
            throw null;
        }
        if (!lotManager.hasDrawnToday()) {
            resetDisplay();
            return;
        }
        // A stored number may not match any known lot. In that case the record is cleared below,
        // so a new draw is possible today.
        int todayLotNumber = lotManager.getTodayLotNumber();
        GuanyinLotManager.GuanyinLot lot = lotManager.getLotByNumber(todayLotNumber);
        if (lot != null) {
            displayLot(lot);
            Button button2 = this.drawButton;
            if (button2 != null) {
                // The button is disabled so the screen shows that today's draw is used up.
                button2.setText("\u4ECA\u65E5\u5DF2\u62BD\u7B7E");
                button2.setEnabled(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawButton");
                throw null;
            }
        }
        lotManager.clearTodayRecord();
        resetDisplay();
    }

    private void drawLot() {
        GuanyinLotManager lotManager = this.lotManager;
        if (lotManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lotManager");
            throw null;
        }
        // This checks again even though the button is normally disabled after a draw. A draw is
        // refused whenever the manager already has a record for today.
        if (!lotManager.hasDrawnToday()) {
            // If drawing or displaying throws, the error is logged and a failure toast is shown.
            // The button is not changed.
            try {
                displayLot(lotManager.drawRandomLot());
                Button button = this.drawButton;
                if (button != null) {
                    button.setText("\u4ECA\u65E5\u5DF2\u62BD\u7B7E");
                    button.setEnabled(false);
                    Toast.makeText(this, "\u62bd\u7b7e\u6210\u529f", Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawButton");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "\u62bd\u7b7e\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "\u4eca\u65e5\u5df2\u62bd\u7b7e\uff0c\u8bf7\u660e\u5929\u518d\u6765", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restores the not-yet-drawn state: prompt texts, empty detail lines, and the button
     * re-enabled.
     */
    private void resetDisplay() {
        TextView textView = this.titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        textView.setText("请抽签");
        TextView textView2 = this.poemTextView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poemTextView");
            throw null;
        }
        textView2.setText("点击下方按钮抽取今日灵签");
        TextView textView3 = this.interpretationTextView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interpretationTextView");
            throw null;
        }
        textView3.setText("");
        TextView textView4 = this.adviceTextView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adviceTextView");
            throw null;
        }
        textView4.setText("");
        TextView textView5 = this.fortuneTextView;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fortuneTextView");
            throw null;
        }
        textView5.setText("");
        Button button = this.drawButton;
        if (button != null) {
            button.setText("抽签");
            button.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drawButton");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. Layout comes first, then the views, then the manager. checkTodayLot
        // needs both the views and the manager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyin_lot);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setTitle("观音灵签");
        }
        initViews();
        setupLotManager();
        checkTodayLot();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like Back and always reports the event as handled.
        onBackPressed();
        return true;
    }
}

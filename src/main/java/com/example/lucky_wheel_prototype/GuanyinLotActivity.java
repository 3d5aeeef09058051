/*
 * Screen that lets the user draw one lot per day and shows its title, poem, interpretation, advice
 * and fortune. onCreate must bind the views, then create the GuanyinLotManager, then call
 * checkTodayLot, because the other methods throw if a view or the manager is still unset. The
 * manager is asked whether a lot was drawn today and which one it was. A stored lot is shown again
 * with the draw button disabled; otherwise the prompt is shown with the button enabled. The button
 * runs drawLot, which shows a random lot and disables the button, or only shows a toast if today's
 * lot is already taken.
 */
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

public final class GuanyinLotActivity extends AppCompatActivity {

    /**
     * All these fields are set in initViews. Every later read checks for null and throws
     * UninitializedPropertyAccessException if that step was skipped.
     */
    private TextView titleTextView;
    private TextView poemTextView;
    private TextView interpretationTextView;
    private TextView adviceTextView;
    private TextView fortuneTextView;
    private Button drawButton;
    private TextView disclaimerTextView;
    /**
     * Created in setupLotManager. It reports whether and which lot was drawn today and supplies
     * lots by number or at random.
     */
    private GuanyinLotManager lotManager;

    private void initViews() {
        View titleView = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.titleTextView = (TextView)titleView;
        View poemView = findViewById(R.id.poemTextView);
        Intrinsics.checkNotNullExpressionValue(poemView, "findViewById(...)");
        this.poemTextView = (TextView)poemView;
        View interpretationView = findViewById(R.id.interpretationTextView);
        Intrinsics.checkNotNullExpressionValue(interpretationView, "findViewById(...)");
        this.interpretationTextView = (TextView)interpretationView;
        View adviceView = findViewById(R.id.adviceTextView);
        Intrinsics.checkNotNullExpressionValue(adviceView, "findViewById(...)");
        this.adviceTextView = (TextView)adviceView;
        View fortuneView = findViewById(R.id.fortuneTextView);
        Intrinsics.checkNotNullExpressionValue(fortuneView, "findViewById(...)");
        this.fortuneTextView = (TextView)fortuneView;
        View drawButtonView = findViewById(R.id.drawButton);
        Intrinsics.checkNotNullExpressionValue(drawButtonView, "findViewById(...)");
        this.drawButton = (Button)drawButtonView;
        View disclaimerView = findViewById(R.id.disclaimerTextView);
        Intrinsics.checkNotNullExpressionValue(disclaimerView, "findViewById(...)");
        this.disclaimerTextView = (TextView)disclaimerView;
        Button button = this.drawButton;
        if (button != null) {
            // The lambda routes through the static onDrawLotClick, which calls drawLot on this
            // activity.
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
        // Constructed with the activity as its argument, after the views are bound, since
        // checkTodayLot needs both.
        this.lotManager = new GuanyinLotManager(this);
    }

    private void displayLot(GuanyinLotManager.GuanyinLot lot) {
        TextView titleView = this.titleTextView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        titleView.setText(lot.getTitle());
        TextView poemView = this.poemTextView;
        if (poemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poemTextView");
            throw null;
        }
        poemView.setText(lot.getPoem());
        TextView interpretationView = this.interpretationTextView;
        if (interpretationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interpretationTextView");
            throw null;
        }
        // The interpretation, advice and fortune are each shown after a fixed label joined with a
        // StringBuilder, while the title and poem are set as they are.
        interpretationView.setText(new StringBuilder("\u89e3\u7b7e\uff1a").append(lot.getInterpretation()).toString());
        TextView adviceView = this.adviceTextView;
        if (adviceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adviceTextView");
            throw null;
        }
        adviceView.setText(new StringBuilder("\u5efa\u8bae\uff1a").append(lot.getAdvice()).toString());
        StringBuilder fortuneText = new StringBuilder("\u5409\u51f6\uff1a").append(lot.getFortune());
        TextView fortuneView = this.fortuneTextView;
        if (fortuneView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fortuneTextView");
            throw null;
        }
        fortuneView.setText(fortuneText.toString());
        // Pick the text colour from the fortune level
        int fortuneColor = StringsKt.startsWith(lot.getFortune(), "上上签", false) ? getColor(R.color.fortune_excellent) : StringsKt.startsWith(lot.getFortune(), "上签", false) ? getColor(R.color.fortune_good) : StringsKt.startsWith(lot.getFortune(), "中上签", false) ? getColor(R.color.fortune_above_average) : StringsKt.startsWith(lot.getFortune(), "中签", false) ? getColor(R.color.fortune_average) : StringsKt.startsWith(lot.getFortune(), "中下签", false) ? getColor(R.color.fortune_below_average) : getColor(R.color.fortune_average);
        TextView fortuneColorView = this.fortuneTextView;
        if (fortuneColorView != null) {
            fortuneColorView.setTextColor(fortuneColor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fortuneTextView");
            throw null;
        }
    }

    // Shows today's lot if one was already drawn; an unknown lot number clears the record
    private void checkTodayLot() {
        GuanyinLotManager lotManager = this.lotManager;
        if (lotManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lotManager");
            throw null;
        }
        // Nothing drawn today, so the prompt is shown and the button is enabled.
        if (!lotManager.hasDrawnToday()) {
            resetDisplay();
            return;
        }
        int todayLotNumber = lotManager.getTodayLotNumber();
        // A null result means the stored number has no matching lot.
        GuanyinLotManager.GuanyinLot lot = lotManager.getLotByNumber(todayLotNumber);
        if (lot != null) {
            displayLot(lot);
            Button button = this.drawButton;
            if (button != null) {
                // The button gets the same label and disabled state that drawLot sets after a
                // draw, so reopening the screen matches the state left by drawing.
                button.setText("\u4ECA\u65E5\u5DF2\u62BD\u7B7E");
                button.setEnabled(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawButton");
                throw null;
            }
        }
        // Reached only when the lookup returned null. The record is cleared and the prompt is
        // shown with the button enabled.
        lotManager.clearTodayRecord();
        resetDisplay();
    }

    private void drawLot() {
        GuanyinLotManager lotManager = this.lotManager;
        if (lotManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lotManager");
            throw null;
        }
        // The manager is asked again here, so a tap after today's draw takes the else branch even
        // if the button were still enabled.
        if (!lotManager.hasDrawnToday()) {
            try {
                // An exception from drawing or displaying is caught below. The button is changed
                // only after displayLot returns, so a failed draw leaves it enabled.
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
            // Already drawn today, so only a toast is shown and the current display is left as it
            // is.
            Toast.makeText(this, "\u4eca\u65e5\u5df2\u62bd\u7b7e\uff0c\u8bf7\u660e\u5929\u518d\u6765", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns every view to the prompt state: fixed text in the title and poem, empty
     * interpretation, advice and fortune, and an enabled button with its draw label.
     */
    private void resetDisplay() {
        TextView titleView = this.titleTextView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        titleView.setText("请抽签");
        TextView poemView = this.poemTextView;
        if (poemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poemTextView");
            throw null;
        }
        poemView.setText("点击下方按钮抽取今日灵签");
        TextView interpretationView = this.interpretationTextView;
        if (interpretationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interpretationTextView");
            throw null;
        }
        interpretationView.setText("");
        TextView adviceView = this.adviceTextView;
        if (adviceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adviceTextView");
            throw null;
        }
        adviceView.setText("");
        TextView fortuneView = this.fortuneTextView;
        if (fortuneView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fortuneTextView");
            throw null;
        }
        fortuneView.setText("");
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
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews, or findViewById finds nothing and the
        // null checks there throw.
        setContentView(R.layout.activity_guanyin_lot);
        // Each action bar call is guarded, since getSupportActionBar returns null when the theme
        // has no action bar.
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
        // This order is required: views first, then the manager, then checkTodayLot, which reads
        // both.
        initViews();
        setupLotManager();
        checkTodayLot();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like back, and returning true reports the navigation as handled.
        onBackPressed();
        return true;
    }
}

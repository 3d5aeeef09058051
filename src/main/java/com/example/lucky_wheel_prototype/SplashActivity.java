/*
 * Full-screen splash that shows the app name and a slogan, then moves on to MainActivity after a
 * delay. onCreate installs the crash handler and hides the system bars. It also lets
 * RateAppManager record the launch and possibly show its prompt, then sets up the views. The
 * slogan is spaced after layout so that its characters stretch across the width of the app name.
 * The delayed navigation is posted in onResume and cancelled in onPause, and back presses are
 * ignored.
 */
package com.example.lucky_wheel_prototype;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lucky_wheel_prototype.debug.CrashHandler;
import com.example.lucky_wheel_prototype.utils.RateAppManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class SplashActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    /**
     * Milliseconds the splash waits after each resume before it navigates.
     */
    private static final long SPLASH_DELAY = 3000;
    /**
     * Bound to the main looper, so the navigation callback runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView appNameTextView;
    private TextView sloganTextView;

    public static final class Companion {
        private Companion() {
        }
    }

    // Spreads the characters over the given width by padding them with spaces.
    private final String createDistributedText(String text, int width) {
        float spacing = 0.0f;
        char[] charArray = text.toCharArray();
        StringBuilder sb = new StringBuilder();
        Paint paint = this.sloganTextView.getPaint();
        ArrayList charWidths = new ArrayList(charArray.length);
        for (char c : charArray) {
            charWidths.add(Float.valueOf(paint.measureText(String.valueOf(c))));
        }
        Iterator it = charWidths.iterator();
        float textWidth = 0.0f;
        while (it.hasNext()) {
            textWidth += ((Number) it.next()).floatValue();
        }
        // Character widths come from the slogan's paint. Example: width 600 and six characters of
        // 40 px each leave 600 - 240 = 360 px. Spread over 5 gaps that is 72 px each, which is 6
        // spaces per gap with 12 px spaces.
        float freeWidth = ((float) width) - textWidth;
        int gaps = charArray.length - 1;
        // A single character has no gaps, so spacing stays 0 and no space is appended.
        if (gaps > 0) {
            spacing = freeWidth / gaps;
        }
        for (int index = 0; index < charArray.length; index++) {
            sb.append(charArray[index]);
            if (index < charArray.length - 1) {
                // When the free width is positive, truncating the count keeps the result no wider
                // than width. At least one space is kept even when the characters alone are wider
                // than the target.
                int spaceCount = (int) (spacing / paint.measureText(" "));
                if (spaceCount < 1) {
                    spaceCount = 1;
                }
                for (int j = 0; j < spaceCount; j++) {
                    sb.append(" ");
                }
            }
        }
        return sb.toString();
    }

    private final void initViews() {
        this.appNameTextView = findViewById(R.id.appNameTextView);
        this.sloganTextView = findViewById(R.id.sloganTextView);
        this.appNameTextView.setAlpha(1.0f);
        this.sloganTextView.setAlpha(1.0f);
        setupDistributedText();
    }

    private void applyDistributedSlogan() {
        // The width is 0 before layout; if it is still 0 here, the fallback text puts two
        // ideographic spaces between the characters instead.
        int width = this.appNameTextView.getWidth();
        if (width > 0) {
            String text = createDistributedText("你的决策帮手", width);
            this.sloganTextView.setText(text);
        } else {
            this.sloganTextView.setText("你\u3000\u3000的\u3000\u3000决\u3000\u3000策\u3000\u3000帮\u3000\u3000手");
        }
    }

    private final void navigateToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Replaces the default activity transition with a cross-fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    private final void setupDistributedText() {
        // post defers the spacing until after the pending layout pass, when appNameTextView
        // normally has a measured width.
        this.sloganTextView.post(this::applyDistributedSlogan);
    }

    /**
     * Empty and never calls super, so back cannot leave the splash before it navigates.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        CrashHandler.Companion.getInstance(this).init();
        // Immersive sticky mode hides the status and navigation bars, and the layout flags let the
        // content draw under them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        RateAppManager rateAppManager = RateAppManager.INSTANCE;
        rateAppManager.onAppLaunched(this);
        rateAppManager.showRateIfNeeded(this);
        // Runs after setContentView, because initViews relies on findViewById.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After 3 seconds in front it opens MainActivity and finishes the splash, so back from main
        // does not return here.
        handler.postDelayed(this::navigateToMainActivity, SPLASH_DELAY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Left or rotated before the time is up: no main screen opens from here.
        handler.removeCallbacksAndMessages(null);
    }
}

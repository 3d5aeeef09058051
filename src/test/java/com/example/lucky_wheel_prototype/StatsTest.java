/*
 * Checks the statistics screens against stored spins by rendering the pie chart into a bitmap and
 * counting pixels of the two slice colours. The database is reset before and after each test so
 * spins from one test never reach another. spins writes four results through the same data manager
 * the wheel uses, three for the red item and one for the blue, so a correct pie is about 75% red.
 * The fragment and the activity are both checked for the pie, the history list and the clear
 * action behind a confirm dialog.
 */
package com.example.lucky_wheel_prototype;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatsTest {
    /**
     * Used as exact pixel targets in sample; only pixels equal to these values count, so blended
     * edge pixels are left out.
     */
    private static final int RED = Color.parseColor("#F44336");
    private static final int BLUE = Color.parseColor("#2196F3");
    private Context context;
    private long firstTime;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WheelTestSupport.resetDatabase();
    }

    @After
    public void tearDown() throws Exception {
        WheelTestSupport.resetDatabase();
    }

    /** Three spins of 甲 (red) and one of 乙 (blue), stored the way the wheel stores them. */
    private void spins() {
        WheelDataManager wheel = new WheelDataManager(context);
        wheel.addItem("甲", RED);
        wheel.addItem("乙", BLUE);
        // Fixed base time so the expected history text can be formatted from it; the four results
        // are one minute apart and the last is newest.
        firstTime = 1_700_000_000_000L;
        wheel.addSpinResult(new SpinResult(1, "甲", firstTime));
        wheel.addSpinResult(new SpinResult(2, "乙", firstTime + 60_000));
        wheel.addSpinResult(new SpinResult(1, "甲", firstTime + 120_000));
        wheel.addSpinResult(new SpinResult(1, "甲", firstTime + 180_000));
    }

    /** Counts red and blue pixels of the drawn chart, and dark (text) pixels around its middle. */
    private static int[] sample(PieChart chart) {
        // Needs a laid-out chart; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int[] counts = new int[3];
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // The centre window is 80 × 80 px, 40 either side of the middle; dark-grey pixels
                // there are taken as the centre text.
                boolean middle = Math.abs(x - bitmap.getWidth() / 2) < 40 && Math.abs(y - bitmap.getHeight() / 2) < 40;
                if (p == RED) {
                    counts[0]++;
                } else if (p == BLUE) {
                    counts[1]++;
                } else if (middle && p == Color.DKGRAY) {
                    counts[2]++;
                }
            }
        }
        return counts;
    }

    private static void assertPie(PieChart chart) {
        int[] counts = sample(chart);
        int total = counts[0] + counts[1];
        // More than 5000 coloured pixels rules out an empty or unrendered chart.
        assertTrue("slices drawn: " + total, total > 5000);
        // Three of four spins are red, so the red share should be 0.75; the 0.04 tolerance absorbs
        // slice gaps and edges.
        assertEquals(0.75, counts[0] / (double) total, 0.04);
        assertTrue("centre text drawn", counts[2] > 0);
    }

    private static void clickClearAndConfirm(View button) {
        button.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The stats page picks up spins made while it was open, draws the pie and lists the history; clear empties both. */
    @Test
    public void statsPageShowsPieAndHistoryAndClears() {
        StatsFragment fragment = new StatsFragment();
        // The fragment is hosted before any spin exists; pause then resume makes it reload,
        // showing it picks up data written while it was open.
        ActivityController<AppCompatActivity> host = WheelTestSupport.host(fragment);
        spins();
        host.pause().resume();
        shadowOf(getMainLooper()).idle();
        View root = fragment.requireView();
        PieChart chart = root.findViewById(R.id.pieChart);
        assertPie(chart);
        RecyclerView list = root.findViewById(R.id.historyRecyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        // Child 0 must be the newest spin, at firstTime + 180000 ms, formatted as yyyy/MM/dd HH:mm
        // in the default locale.
        TextView newestTime = list.getChildAt(0).findViewById(R.id.date_time);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(firstTime + 180_000)), newestTime.getText().toString());

        clickClearAndConfirm(root.findViewById(R.id.clearHistoryButton));
        // Redrawing after the clear must leave no red or blue pixel.
        int[] counts = sample(chart);
        assertEquals(0, counts[0] + counts[1]);
        assertEquals(0, list.getAdapter().getItemCount());
        // A new manager reading storage shows the clear reached the stored history, not only the
        // on-screen list.
        assertTrue(new WheelDataManager(context).getSpinHistory().isEmpty());
    }

    /** The statistics screen shows the same pie; a confirmed clear empties it and finishes with RESULT_OK. */
    @Test
    public void statsActivityClearsAndReportsResult() {
        spins();
        // Here the spins are stored before the activity is built, so its first load already shows
        // them.
        StatsActivity activity = Robolectric.buildActivity(StatsActivity.class).setup().get();
        PieChart chart = activity.findViewById(R.id.pieChart);
        assertPie(chart);
        // No result is set until a clear is confirmed; afterwards it is RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        clickClearAndConfirm(activity.findViewById(R.id.clearHistoryButton));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.historyRecyclerView)).getAdapter().getItemCount());
        // Renders the cleared chart twice, once per colour count.
        assertEquals(0, sample(chart)[0] + sample(chart)[1]);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}

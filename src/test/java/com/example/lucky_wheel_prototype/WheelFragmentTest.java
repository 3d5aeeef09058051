/*
 * Runs the wheel tab inside the real main activity and checks drawing, adding options, spinning,
 * the tarot add-on and the record dialogs. open builds the activity, idles the looper and takes
 * the wheel fragment by its page tag; tests then click views and advance the paused main looper by
 * fixed amounts so spin animations and delayed dialogs finish. Outcomes are checked on screen and
 * through fresh WheelDataManager and SpinRecordManager instances, which read what the fragment
 * stored. The database is reset around each test, so data seeded before open is what the fragment
 * loads first.
 */
package com.example.lucky_wheel_prototype;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WheelFragmentTest {
    private Context context;
    private WheelFragment fragment;
    private View root;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WheelTestSupport.resetDatabase();
    }

    @After
    public void tearDown() throws Exception {
        WheelTestSupport.resetDatabase();
    }

    /** Opens the app's main screen, whose first tab is the wheel. */
    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // f0 is the tag of the first page's fragment; the cast fails if that page holds something
        // else, and requireView throws if it has no view yet.
        fragment = (WheelFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        root = fragment.requireView();
    }

    private TextView text(int id) {
        return root.findViewById(id);
    }

    private void spin() {
        root.findViewById(R.id.spinButton).performClick();
        // 5400 ms of looper time is the wait used for one spin animation to end and its result to
        // be shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5400));
    }

    private List<String> recentNames() {
        RecyclerView list = root.findViewById(R.id.recentRecordsRecyclerView);
        // A RecyclerView only creates children after measure and layout; a 600 × 2000 px box is
        // tall enough that every recent row becomes a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemNameText)).getText().toString());
        }
        return names;
    }

    /** No stored options: six numbered placeholders in the palette colours, spin disabled. */
    @Test
    public void emptyWheelShowsPlaceholdersAndCannotSpin() {
        open();
        assertEquals("请先添加项目", text(R.id.resultTextView).getText().toString());
        assertFalse(root.findViewById(R.id.spinButton).isEnabled());
        LuckyWheelView wheel = root.findViewById(R.id.luckyWheel);
        Bitmap bitmap = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(bitmap));
        // r is 0.4 of 0.8 of half the width, a point well inside the slices; a 1000 px wheel gives
        // c = 500 and r = 160.
        float c = wheel.getWidth() / 2f, r = c * 0.8f * 0.4f;
        // slice 0 spans 0..60 degrees clockwise from 3 o'clock, slice 1 60..120
        assertEquals(Color.parseColor("#F44336"), bitmap.getPixel((int) (c + r * Math.cos(Math.toRadians(30))), (int) (c + r * Math.sin(Math.toRadians(30)))));
        // Straight below the centre lies at 90 degrees, the middle of slice 1, so it must carry
        // the second placeholder colour.
        assertEquals(Color.parseColor("#E91E63"), bitmap.getPixel((int) c, (int) (c + r)));
    }

    /** The add dialog refuses an empty name and keeps open; a name is stored with weight 1. */
    @Test
    public void addOptionRefusesEmptyNameThenStoresIt() {
        open();
        root.findViewById(R.id.createButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        TextView name = dialog.findViewById(R.id.nameEditText);
        // Whitespace-only input counts as empty: a toast appears, the dialog stays open and
        // nothing is stored.
        name.setText("   ");
        dialog.findViewById(R.id.saveButton).performClick();
        assertEquals("请输入选项名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(new WheelDataManager(context).getItems().isEmpty());

        // Surrounding spaces are trimmed before saving; the first item gets id 1 and weight 1.
        name.setText(" 苹果 ");
        dialog.findViewById(R.id.saveButton).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("选项添加成功", ShadowToast.getTextOfLatestToast());
        // Adding the first option changes the title and enables the spin button.
        assertEquals("自定义转盘", text(R.id.projectTitleTextView).getText().toString());
        assertTrue(root.findViewById(R.id.spinButton).isEnabled());
        LuckyItem item = new WheelDataManager(context).getItems().get(0);
        assertEquals("苹果", item.getName());
        assertEquals(1, item.getId());
        assertEquals(1.0f, item.getWeight(), 0f);
    }

    /** The shown result is the slice under the 3 o'clock pointer; it is stored and listed (newest three). */
    @Test
    public void spinShowsSliceUnderPointerAndKeepsThreeRecent() {
        WheelDataManager setup = new WheelDataManager(context);
        for (String name : new String[]{"甲", "乙", "丙"}) {
            // Colours are random; only the three equal 120-degree slices matter for the check
            // below.
            setup.addItem(name, ColorUtils.INSTANCE.getRandomColor());
        }
        open();
        LuckyWheelView wheel = root.findViewById(R.id.luckyWheel);
        String last = null;
        for (int i = 0; i < 4; i++) {
            spin();
            // The pointer is fixed at 3 o'clock, so the wheel angle under it is -rotation taken
            // into 0..360; e.g. rotation 1000 gives -1000 % 360 = -280, then +360 = 80, and 80 %
            // 360 = 80.
            float local = ((-wheel.getRotation()) % 360f + 360f) % 360f;
            // Slice index is angle / 120 truncated: 80 gives slice 0, 250 gives slice 2.
            last = new String[]{"甲", "乙", "丙"}[(int) (local / 120f)];
            assertEquals("结果：" + last, text(R.id.resultTextView).getText().toString());
            assertTrue(root.findViewById(R.id.spinButton).isEnabled());
        }
        SpinRecordManager records = new SpinRecordManager(context);
        // All four spins are stored, newest first, while the recent list below shows only three.
        assertEquals(4, records.getAllRecords().size());
        assertEquals(last, records.getAllRecords().get(0).getItemName());
        assertEquals(last, new WheelDataManager(context).getSpinHistory().get(0).getItemName());
        List<String> recent = recentNames();
        assertEquals(3, recent.size());
        assertEquals(last, recent.get(0));
        assertEquals(View.GONE, root.findViewById(R.id.emptyRecordsText).getVisibility());
    }

    /** A forced spin started over a running one reports one result, at its own end. */
    @Test
    public void spinOverARunningSpinReportsOnce() {
        new WheelDataManager(context).addItem("甲", Color.RED);
        open();
        // The second forced spin starts while the first is still running.
        fragment.spinToItemId(1);
        fragment.spinToItemId(1);
        // The result area shows the spinning text until the animation ends.
        assertEquals("旋转中...", text(R.id.resultTextView).getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5400));
        // Only one record after both finish, so the interrupted spin reports nothing.
        assertEquals(1, new SpinRecordManager(context).getAllRecords().size());
    }

    /** With the tarot switch on, a card dialog follows the result and OK appends the card; the record keeps it. */
    @Test
    public void tarotCardIsAppendedToResultAndRecord() {
        new WheelDataManager(context).addItem("甲", Color.RED);
        open();
        ((Switch) root.findViewById(R.id.tarotSwitch)).setChecked(true);
        // Checking the switch writes its state at once to the tarot shared preferences.
        assertTrue(context.getSharedPreferences("tarot_prefs", 0).getBoolean("enable_tarot", false));
        spin();
        // With tarot on, the result shows the bare name rather than the prefixed form the spin
        // test expects.
        assertEquals("甲", text(R.id.resultTextView).getText().toString());
        // A further 1100 ms of looper time brings up the card dialog.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        String card = new SpinRecordManager(context).getAllRecords().get(0).getTarotCard();
        assertNotNull(card);
        // OK appends two newlines, a label and the drawn card to the result; the stored record
        // keeps the same card.
        assertEquals("甲\n\n塔罗牌：" + card, text(R.id.resultTextView).getText().toString());
    }

    /** With more than five records the all-records dialog has 详情 → detail → share; clear empties both lists. */
    @Test
    public void allRecordsDetailShareAndClear() {
        new WheelDataManager(context).addItem("甲", Color.RED);
        open();
        // Six spins give more than five records, which the view-all path checked here needs.
        for (int i = 0; i < 6; i++) {
            spin();
        }
        text(R.id.viewAllRecords).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog all = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's list is located by searching its view tree.
        RecyclerView list = findRecycler(all.getWindow().getDecorView());
        assertEquals(6, list.getAdapter().getItemCount());
        // Laid out by hand so child 0 exists before its detail button is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        list.getChildAt(0).findViewById(R.id.detailButton).performClick();
        AlertDialog detail = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(detail).getMessage().toString().startsWith("结果: 甲"));
        // The detail dialog's neutral button shares: it starts a chooser wrapping an ACTION_SEND
        // intent.
        detail.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("我在幸运转盘中抽到了：甲"));

        text(R.id.viewAllRecords).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Clearing must empty the stored records and the recent list, and show the empty-records
        // hint.
        assertTrue(new SpinRecordManager(context).getAllRecords().isEmpty());
        assertTrue(recentNames().isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.emptyRecordsText).getVisibility());
    }

    /**
     * Depth-first, checking a view before its children; returns the first RecyclerView found, or
     * null if there is none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Exercises each fortune screen through its buttons and dialogs, with Robolectric standing in for
 * the device. The date and time pickers are driven by opening the real dialog and confirming it,
 * and every click idles the main looper. waitFor advances the looper clock so that results the
 * screens post with a delay become visible. Several tests assert that a result is absent before
 * the delay and present after it. The Guanyin tests also seed and read the screen's shared
 * preferences directly.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The fortune tools, driven through their screens. */
@RunWith(RobolectricTestRunner.class)
public class FortuneToolsTest {

    /**
     * month0 is zero-based, as DatePickerDialog expects, so (1949, 9, 1) selects 1 October 1949.
     * The dialog is the latest one shown by the button's click.
     */
    private static void pickDate(Activity a, int buttonId, int year, int month0, int day) {
        a.findViewById(buttonId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month0, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Same pattern as pickDate: the clicked button must show a TimePickerDialog, whose time is set
     * before it is confirmed.
     */
    private static void pickTime(Activity a, int buttonId, int hour, int minute) {
        a.findViewById(buttonId).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * Idling after each click runs anything the click posted to the main thread before the caller
     * reads the views.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the paused main looper's clock forward, running the tasks that fall due within that
     * many seconds.
     */
    private static void waitFor(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * Builds a fresh BaziActivity for each call so no earlier pick leaks in. The result card stays
     * hidden straight after the click and appears only once three seconds have passed.
     */
    private static String bazi(int year, int month0, int day, int hour, int minute) {
        BaziActivity a = Robolectric.buildActivity(BaziActivity.class).setup().get();
        pickDate(a, R.id.date_button, year, month0, day);
        pickTime(a, R.id.time_button, hour, minute);
        click(a, R.id.calculate_button);
        assertEquals(View.GONE, a.findViewById(R.id.result_card).getVisibility());
        waitFor(3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.result_card).getVisibility());
        return text(a, R.id.bazi_text);
    }

    /** 1949-10-01 was a 甲子 day in a 己丑 year; 15:00 is the 申 hour (壬申 on a 甲 day). */
    @Test
    public void baziGivesThePillarsForThePickedDateAndTime() {
        // The expected pillars read year, month, day and hour, in that order.
        assertEquals("您的八字：己丑 乙亥 甲子 壬申", bazi(1949, 9, 1, 15, 0));
    }

    /** Month stem and branch in the 60-pair cycle, 23:00 is 子, and the days before 1900-01-31 (甲辰) still count. */
    @Test
    public void baziArithmeticAtTheEdges() {
        // 23:30 falls in the 子 hour. 1900-01-01 is 30 days before the 1900-01-31 (甲辰) reference,
        // and 30 steps back from 甲辰 in the 60-pair cycle lands on 甲戌.
        assertEquals("您的八字：庚子 戊寅 甲戌 甲子", bazi(1900, 0, 1, 23, 30));
        // 03:00 is the 寅 hour, two branches after 子; on a 甲 day the stem moves two along from 甲,
        // giving 丙寅.
        assertEquals("您的八字：庚子 戊寅 甲辰 丙寅", bazi(1900, 0, 31, 3, 0));
    }

    /**
     * Picks 08:30, waits out the delay, then joins the five result fields into one string so two
     * charts can be compared whole.
     */
    private static String ziwei(ZiweiDoushuActivity a) {
        pickTime(a, R.id.time_button, 8, 30);
        click(a, R.id.calculate_button);
        waitFor(3);
        return text(a, R.id.birth_info_text) + text(a, R.id.main_star_text) + text(a, R.id.palace_info_text)
                + text(a, R.id.life_analysis_text) + text(a, R.id.lucky_elements_text);
    }

    /** No chart without a date or a time; the same birth data gives the same chart. */
    @Test
    public void ziweiNeedsDateAndTimeAndRepeatsTheChart() {
        ZiweiDoushuActivity a = Robolectric.buildActivity(ZiweiDoushuActivity.class).setup().get();
        // Without a date the calculate button only toasts; the date check comes before the time
        // check.
        click(a, R.id.calculate_button);
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        pickDate(a, R.id.date_button, 1990, 4, 10);
        click(a, R.id.calculate_button);
        assertEquals("请选择出生时间", ShadowToast.getTextOfLatestToast());
        // Waiting past the delay and finding the card still hidden shows that the refused clicks
        // scheduled no chart.
        waitFor(3);
        assertEquals(View.GONE, a.findViewById(R.id.result_card).getVisibility());
        String first = ziwei(a);
        // Month index 4 is shown as 05, alongside the picked 08:30.
        assertTrue(first, first.startsWith("出生信息：1990年05月10日 08:30 男主星："));

        // A second activity with the same date, and the time set by ziwei, must produce identical
        // text, so the chart depends only on the birth data.
        ZiweiDoushuActivity b = Robolectric.buildActivity(ZiweiDoushuActivity.class).setup().get();
        pickDate(b, R.id.date_button, 1990, 4, 10);
        assertEquals(first, ziwei(b));
    }

    /** Meihua: an empty question is refused; a question gives a hexagram, and a history entry shows it again. */
    @Test
    public void meihuaRefusesEmptyQuestionAndReshowsHistory() {
        MeihuaYishuActivity a = Robolectric.buildActivity(MeihuaYishuActivity.class).setup().get();
        click(a, R.id.startDivinationButton);
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.noHistoryTextView).getVisibility());

        ((EditText) a.findViewById(R.id.questionEditText)).setText("工作顺利吗");
        click(a, R.id.startDivinationButton);
        waitFor(3);
        String firstHexagram = text(a, R.id.resultTextView);
        // The hexagram name is three or four characters in the CJK unified ideographs range.
        assertTrue(firstHexagram, firstHexagram.matches("[\\u4e00-\\u9fa5]{3,4}"));
        assertFalse(text(a, R.id.explanationTextView).isEmpty());
        assertTrue(text(a, R.id.dateTimeTextView).startsWith("问题: 工作顺利吗"));

        ((EditText) a.findViewById(R.id.questionEditText)).setText("明天会下雨吗");
        click(a, R.id.startDivinationButton);
        waitFor(3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.historyCardView).getVisibility());
        RecyclerView history = a.findViewById(R.id.historyRecyclerView);
        assertEquals(2, history.getAdapter().getItemCount());
        // Position 1 holds the first question, so the list is newest first; tapping that entry
        // puts its reading back into the result views.
        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(firstHexagram, text(a, R.id.resultTextView));
        assertTrue(text(a, R.id.dateTimeTextView).startsWith("问题: 工作顺利吗"));
    }

    /** Liuyao: an empty question is refused; a question gives a hexagram with its reading and changing lines. */
    @Test
    public void liuyaoRefusesEmptyQuestionAndCastsAHexagram() {
        LiuyaoActivity a = Robolectric.buildActivity(LiuyaoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.questionEditText)).setText("   ");
        // Whitespace-only input is refused like an empty one.
        click(a, R.id.castButton);
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        waitFor(3);
        assertEquals(View.GONE, a.findViewById(R.id.resultCardView).getVisibility());

        ((EditText) a.findViewById(R.id.questionEditText)).setText("能否成功");
        click(a, R.id.castButton);
        waitFor(3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.resultCardView).getVisibility());
        assertTrue(text(a, R.id.hexagramNameTextView).matches("[\\u4e00-\\u9fa5]{3,4}"));
        assertTrue(text(a, R.id.hexagramExplanationTextView).startsWith("表示"));
        String lines = text(a, R.id.hexagramChangingLinesTextView);
        // The changing-lines text is either the fixed no-changes message or a header followed by
        // one to three lines. Each of those lines is a single character, then 爻, then a
        // description.
        assertTrue(lines, lines.equals("无动爻，为静卦") || lines.matches("(?s)动爻：\n(.爻 - 代表.+\n){1,3}"));
    }

    /** No reading without an image; a camera picture (request 102) gives a face reading after 2 s. */
    @Test
    public void facePalmNeedsAnImageThenReads() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the camera button can go straight to the capture intent checked
        // below.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        FacePalmReadingActivity a = Robolectric.buildActivity(FacePalmReadingActivity.class).setup().get();
        click(a, R.id.analyzeButton);
        assertEquals("请先上传一张图片进行分析", ShadowToast.getTextOfLatestToast());
        assertEquals("暂无分析结果", text(a, R.id.resultTitleTextView));

        click(a, R.id.cameraButton);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", started.intent.getAction());
        assertEquals(102, started.requestCode);
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Delivers an 8x8 bitmap under the data extra, the form a camera thumbnail result takes,
        // as the result for request 102.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        click(a, R.id.analyzeButton);
        // The title switches to an in-progress message at once, and the reading replaces it two
        // seconds later.
        assertEquals("正在分析...", text(a, R.id.resultTitleTextView));
        waitFor(2);
        assertTrue(text(a, R.id.resultTitleTextView).matches("(福相|贵相|智相|官相|文相)：.+"));
    }

    /** The gallery (request 103) opens on API 33+ without the storage permission, and its picture allows a palm reading. */
    @Test
    public void facePalmGalleryPicture() {
        FacePalmReadingActivity a = Robolectric.buildActivity(FacePalmReadingActivity.class).setup().get();
        // Switches the reading type to palm before a picture is chosen, so the result matches the
        // palm-line titles.
        a.findViewById(R.id.palmReadingRadioButton).performClick();
        click(a, R.id.galleryButton);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(103, started.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/1");
        // Registers a stream for the picked URI so the activity can open the content it is handed.
        shadowOf(a.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        click(a, R.id.analyzeButton);
        waitFor(2);
        assertTrue(text(a, R.id.resultTitleTextView).matches("(事业线|财运线|婚姻线|生命线|智慧线)：.+"));
    }

    private static void searchDream(Activity a, String keyword) {
        ((EditText) a.findViewById(R.id.et_dream_keyword)).setText(keyword);
        click(a, R.id.btn_search_dream);
    }

    /** Exact keyword, keyword inside a key and key inside the keyword find a text; otherwise "not found". */
    @Test
    public void dreamFindsExactThenSubstringOrSaysNone() {
        DreamInterpretationActivity a = Robolectric.buildActivity(DreamInterpretationActivity.class).setup().get();
        searchDream(a, "蛇");
        assertEquals("梦见\"蛇\"的解析", text(a, R.id.tv_dream_title));
        assertTrue(text(a, R.id.tv_dream_interpretation).startsWith("蛇在梦中"));
        // Here a keyword found inside a longer key matches that key's text.
        searchDream(a, "牙");
        assertTrue(text(a, R.id.tv_dream_interpretation).startsWith("掉牙的梦境"));
        // Here a key is found inside the longer keyword.
        searchDream(a, "梦见自己考试迟到");
        assertTrue(text(a, R.id.tv_dream_interpretation).startsWith("考试梦"));
        // A match in neither direction gives the not-found title.
        searchDream(a, "外星人");
        assertEquals("未找到相关解梦", text(a, R.id.tv_dream_title));
        // Category taps replace the title with that category's example heading.
        click(a, R.id.tv_category_natural);
        assertEquals("自然类梦境关键词示例", text(a, R.id.tv_dream_title));
        click(a, R.id.tv_category_people);
        assertEquals("人物类梦境关键词示例", text(a, R.id.tv_dream_title));
    }

    /** One lot a day; reopening the screen that day shows the same lot with the button off. */
    @Test
    public void guanyinDrawsOneLotADay() {
        GuanyinLotActivity a = Robolectric.buildActivity(GuanyinLotActivity.class).setup().get();
        assertEquals("请抽签", text(a, R.id.titleTextView));
        click(a, R.id.drawButton);
        String title = text(a, R.id.titleTextView);
        assertTrue(title, title.startsWith("第"));
        assertFalse(a.findViewById(R.id.drawButton).isEnabled());
        // The drawn number is kept in the screen's preferences, in the range 1 to 24.
        int number = a.getSharedPreferences("guanyin_lot_data", 0).getInt("today_lot_number", 0);
        assertTrue(number >= 1 && number <= 24);

        // A second activity reads the lot stored for today and shows it again instead of drawing.
        GuanyinLotActivity reopened = Robolectric.buildActivity(GuanyinLotActivity.class).setup().get();
        assertEquals(title, text(reopened, R.id.titleTextView));
        assertEquals(text(a, R.id.poemTextView), text(reopened, R.id.poemTextView));
        assertFalse(reopened.findViewById(R.id.drawButton).isEnabled());
    }

    /**
     * Writes today's date as yyyy-MM-dd and the given number into the preferences the screen
     * reads. The write is committed synchronously so the new activity sees it, and the screen then
     * shows that lot without a draw. The lot's fortune text colour is returned.
     */
    private static int fortuneColourOfLot(int number) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("guanyin_lot_data", 0).edit()
                .putString("last_draw_date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()))
                .putInt("today_lot_number", number).commit();
        GuanyinLotActivity a = Robolectric.buildActivity(GuanyinLotActivity.class).setup().get();
        return ((TextView) a.findViewById(R.id.fortuneTextView)).getCurrentTextColor();
    }

    /** Each lot level gets its own colour: 中上签 is not coloured as 上签, 中下签 not as 中签. */
    @Test
    public void guanyinColoursEachLevel() {
        Application app = RuntimeEnvironment.getApplication();
        // Each lot number here is expected at a different level, from fortune_excellent down to
        // fortune_below_average.
        assertEquals(app.getColor(R.color.fortune_excellent), fortuneColourOfLot(1));
        assertEquals(app.getColor(R.color.fortune_good), fortuneColourOfLot(2));
        assertEquals(app.getColor(R.color.fortune_above_average), fortuneColourOfLot(3));
        assertEquals(app.getColor(R.color.fortune_average), fortuneColourOfLot(4));
        assertEquals(app.getColor(R.color.fortune_below_average), fortuneColourOfLot(7));
    }
}

/*
 * Turns a picked birth date and hour into four stem–branch pillars, counts the five elements
 * across them, and shows a reading, a zodiac animal and three lucky numbers in a result card. The
 * date and time dialogs write into one shared Calendar, and each press of the calculate button
 * reads it back in calculateBazi. That method builds the pillars by index arithmetic over the stem
 * and branch tables and composes the text. It then posts the result to a main-thread Handler, so
 * the result appears three seconds later. initializeActivity must run before any of this, because
 * it assigns every view and manager that the other methods use.
 */
package com.example.lucky_wheel_prototype;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.settings.AppSettingsManagerCompat;
import com.example.lucky_wheel_prototype.utils.SoundManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.random.Random;
import kotlin.random.XorWowRandom;

public final class BaziActivity extends BaseActivity {
    /**
     * Holds the chosen birth date and time. It starts at the moment of construction, and the two
     * pickers change it field by field, so fields they never set, such as seconds, keep their
     * starting values.
     */
    private final Calendar calendar;
    private final String[] heavenlyStem;
    private final String[] earthlyBranch;
    private final String[] fiveElements;
    /**
     * Maps each of the ten stems to its element; countElement and the life element lookup rely on
     * every stem being a key here.
     */
    private final Map<String, String> stemElements;
    /**
     * Maps each of the twelve branches to its element; countElement uses it for the branch
     * characters of the pillars.
     */
    private final Map<String, String> branchElements;
    private Button selectDateButton;
    private Button selectTimeButton;
    private Button calculateButton;
    private CardView resultLayout;
    private TextView baziResultTextView;
    private TextView lifeElementTextView;
    private TextView analysisTextView;
    private TextView luckyNumbersTextView;
    /**
     * Indexed by the year branch index, so it must keep the same order as earthlyBranch: index 0
     * is 子 and 鼠.
     */
    private final String[] zodiac;
    private AppSettingsManager settingsManager;
    private SoundManager soundManager;
    /**
     * Bound to the main looper, so the delayed result runnable runs on the UI thread; onDestroy
     * clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final void calculateBazi() {
        if (settingsManager.isSoundEffectsEnabled()) {
            soundManager.playWheelSpinSound();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Year 1984 gives (1984 - 4) % 60 = 0, so stem 0 and branch 0, which is 甲子. Year 2024
        // gives 40, with stem 40 % 10 = 0 and branch 40 % 12 = 4, which is 甲辰.
        int cycleIndex = (year - 4) % 60;
        int yearStemIndex = cycleIndex % 10;
        int yearBranchIndex = cycleIndex % 12;
        String yearStem = heavenlyStem[yearStemIndex];
        String yearBranch = earthlyBranch[yearBranchIndex];
        // The month stem depends on the year stem. In a 甲 year (index 0), month 1 gives (0 + 1 + 1)
        // % 10 = 2, which is 丙, so the month pillar is 丙寅.
        int monthStemIndex = (yearStemIndex * 2 + month + 1) % 10;
        // Month 1 lands on branch 2 (寅), month 11 wraps to 0 (子), and month 12 gives 1 (丑).
        int monthBranchIndex = (month + 1) % 12;
        String monthStem = heavenlyStem[monthStemIndex];
        String monthBranch = earthlyBranch[monthBranchIndex];
        // The day pillar is counted in days from 1900-01-31
        Calendar baseDate = (Calendar) calendar.clone();
        // Only the date fields are set, so baseDate keeps the picked time of day. Rounding absorbs
        // daylight-saving and zone-offset shifts between the two dates.
        baseDate.set(1900, 0, 31);
        int days = (int) Math.round((calendar.getTimeInMillis() - baseDate.getTimeInMillis()) / 86400000.0);
        // Day 0 (1900-01-31) gives stem 0 (甲) and branch 4 (辰). Each later day steps both indexes by
        // one; floorMod keeps earlier dates in range.
        int dayStemIndex = Math.floorMod(days, 10);
        int dayBranchIndex = Math.floorMod(days + 4, 12);
        String dayStem = heavenlyStem[dayStemIndex];
        String dayBranch = earthlyBranch[dayBranchIndex];
        // Each branch spans two clock hours. Hours 23 and 0 give 子, and hours 11-12 give 6 (午).
        // Hour 23 gives 12, which the % 12 wraps to 0.
        int hourBranchIndex = (hour + 1) / 2 % 12;
        // The hour stem follows the day stem. A 甲 day (0) at hour 12 gives branch 6 and stem (0 +
        // 6) % 10 = 6, so the hour pillar is 庚午.
        int hourStemIndex = (dayStemIndex * 2 + hourBranchIndex) % 10;
        String hourBranch = earthlyBranch[hourBranchIndex];
        String hourStem = heavenlyStem[hourStemIndex];
        // The result holds eight stem or branch characters in four pairs, separated by three
        // spaces, which countElement ignores.
        String bazi = yearStem + yearBranch + ' ' + monthStem + monthBranch + ' ' + dayStem + dayBranch + ' '
                + hourStem + hourBranch;
        String zodiacSign = zodiac[yearBranchIndex];
        // The life element comes from the day stem, not from the year stem.
        String stemElement = stemElements.get(dayStem);
        String lifeElement = stemElement == null ? "未知" : stemElement;
        String weakestElement = "木";
        // Each of the eight pillar characters maps to exactly one element, so the five counts
        // always add up to 8.
        int woodCount = countElement(bazi, "木");
        int fireCount = countElement(bazi, "火");
        int earthCount = countElement(bazi, "土");
        int metalCount = countElement(bazi, "金");
        int waterCount = countElement(bazi, "水");
        Map<String, Integer> elementCounts = new LinkedHashMap<>();
        elementCounts.put("木", woodCount);
        elementCounts.put("火", fireCount);
        elementCounts.put("土", earthCount);
        elementCounts.put("金", metalCount);
        elementCounts.put("水", waterCount);
        // On ties the first element in the map wins
        Map.Entry<String, Integer> strongestEntry = null;
        for (Map.Entry<String, Integer> entry : elementCounts.entrySet()) {
            if (strongestEntry == null || strongestEntry.getValue() < entry.getValue()) {
                strongestEntry = entry;
            }
        }
        String strongestElement;
        if (strongestEntry == null || (strongestElement = strongestEntry.getKey()) == null) {
            strongestElement = "木";
        }
        // The weakest search uses strict greater-than, so on ties it also keeps the earliest
        // element in map order. For example, counts 2, 2, 1, 1, 2 give 土 as the weakest.
        Map.Entry<String, Integer> weakestEntry = null;
        for (Map.Entry<String, Integer> entry : elementCounts.entrySet()) {
            if (weakestEntry == null || weakestEntry.getValue() > entry.getValue()) {
                weakestEntry = entry;
            }
        }
        if (weakestEntry != null) {
            String weakestKey = weakestEntry.getKey();
            if (weakestKey != null) {
                weakestElement = weakestKey;
            }
        }
        StringBuilder analysis = new StringBuilder();
        analysis.append("您的生肖是" + zodiacSign + "\n\n");
        analysis.append("命主五行为" + lifeElement + "\n\n");
        analysis.append("八字中五行分布：木" + woodCount + " 火" + fireCount + " 土" + earthCount + " 金" + metalCount
                + " 水" + waterCount + "\n\n");
        // The strongest check comes first. Eight characters spread over five elements can never
        // give equal counts, so strongest and weakest always differ.
        if (lifeElement.equals(strongestElement)) {
            analysis.append("您的命主五行在八字中较旺，通常代表性格刚毅，有主见。\n\n");
        } else if (lifeElement.equals(weakestElement)) {
            analysis.append("您的命主五行在八字中较弱，通常代表需要补足此五行，可能性格较为温和。\n\n");
        } else {
            analysis.append("您的命主五行在八字中平衡，通常代表性格较为中庸，待人处事较为圆融。\n\n");
        }
        String[] personalityTraits = {"性格坚韧，有领导才能，做事有始有终。",
                "心思细腻，观察力强，擅长分析问题。",
                "温和友善，人缘较好，容易获得他人信任。",
                "思维活跃，创造力强，善于创新。",
                "稳重踏实，做事谨慎，能承担责任。",
                "热情开朗，乐观向上，能够感染他人。",
                "独立自主，有主见，不易受外界影响。",
                "灵活变通，适应能力强，善于调整。"};
        String[] adviceList = {"事业上适合从事需要创新思维的工作，如设计、研发等。",
                "感情上应该更加主动，不要错过良机。",
                "健康方面要注意呼吸系统的保养，适当运动增强体质。",
                "财运上今年有波动，宜稳健投资，不宜冒进。",
                "人际关系方面要学会适度表达自己的想法，避免过于内敛。",
                "学业上适合深入研究，静心思考能有所突破。",
                "家庭方面与长辈沟通时需更加耐心，避免冲突。",
                "工作上要注意与同事的合作，集思广益更有助于解决问题。"};
        // These draws use Kotlin's shared default generator, so the personality line and the
        // advice change on every press, even for the same birth data, unlike the lucky numbers.
        Random.Default random = Random.Default;
        int personalityIndex = random.nextInt(8);
        int firstAdviceIndex = random.nextInt(8);
        int secondAdviceIndex = random.nextInt(8);
        // The two pieces of advice must differ
        while (secondAdviceIndex == firstAdviceIndex) {
            secondAdviceIndex = Random.Default.nextInt(8);
        }
        analysis.append(personalityTraits[personalityIndex]);
        analysis.append("\n\n建议：\n");
        analysis.append("· " + adviceList[firstAdviceIndex] + "\n");
        analysis.append("· " + adviceList[secondAdviceIndex]);
        List<Integer> luckyNumbers = generateLuckyNumbers(yearStemIndex, monthStemIndex, dayStemIndex);
        // The result is shown 3000 ms later, after the spin sound has started. Each press posts
        // its own callback; onDestroy drops those still pending.
        handler.postDelayed(
                new DivinationResultRunnable(this, bazi, lifeElement, analysis, luckyNumbers), 3000L);
    }

    /**
     * This fades the result card in from alpha 0 over 500 ms.
     */
    public static void onBaziResultReady(BaziActivity activity, String bazi, String lifeElement,
            StringBuilder analysis, List<Integer> luckyNumbers) {
        // Fills the four text views from the values computed by calculateBazi; the lucky numbers
        // are joined with ", ", giving text such as 今日幸运数字：7, 42, 93.
        activity.baziResultTextView.setText("您的八字：" + bazi);
        activity.lifeElementTextView.setText("命主五行：" + lifeElement);
        activity.analysisTextView.setText(analysis.toString());
        activity.luckyNumbersTextView.setText("今日幸运数字：" + TextUtils.join(", ", luckyNumbers));
        // Alpha is reset to 0 before the card becomes visible, so a second result fades in again
        // instead of appearing at full opacity.
        activity.resultLayout.setAlpha(0.0f);
        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.resultLayout.animate().alpha(1.0f).setDuration(500).start();
        // The sound setting is read again at display time, so turning it off during the 3000 ms
        // delay skips the win sound. stopAllSounds is called before playWheelWinSound starts.
        if (activity.settingsManager.isSoundEffectsEnabled()) {
            activity.soundManager.stopAllSounds();
            activity.soundManager.playWheelWinSound();
        }
    }

    /**
     * Counts the characters of text whose element equals element, looking stems up in the stem
     * table and branches in the branch table. Characters in neither table, such as the spaces in
     * the pillar string, never count.
     */
    private final int countElement(String text, String element) {
        int count = 0;
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char character = text.charAt(i);
            String[] stems = this.heavenlyStem;
            boolean matches = true;
            if (!Arrays.asList(stems).contains(String.valueOf(character))) {
                String[] branches = this.earthlyBranch;
                if (!Arrays.asList(branches).contains(String.valueOf(character))
                        || !java.util.Objects.equals(this.branchElements.get(String.valueOf(character)), element)) {
                    matches = false;
                }
            } else if (!java.util.Objects.equals(this.stemElements.get(String.valueOf(character)), element)) {
                matches = false;
            }
            if (matches) {
                count++;
            }
        }
        return count;
    }

    private final List<Integer> generateLuckyNumbers(int yearStemIndex, int monthStemIndex, int dayStemIndex) {
        Set<Integer> numbers = new LinkedHashSet<>();
        // Seeded from the stems, so the same birth data always gives the same numbers
        int seed = yearStemIndex + (monthStemIndex * 10) + (dayStemIndex * 100);
        // The seed is never negative, so the second seed word, seed >> 31, is 0.
        Random seededRandom = new XorWowRandom(seed, seed >> 31);
        // nextInt(1, 100) yields 1 to 99. The set drops repeats, so the loop draws until three
        // distinct values exist, and the returned list keeps them in draw order.
        while (numbers.size() < 3) {
            numbers.add(Integer.valueOf(seededRandom.nextInt(1, 100)));
        }
        return new ArrayList<>(numbers);
    }

    private final void showDatePicker() {
        // Calendar and DatePickerDialog both number months from 0, so the month passes through
        // unchanged into the dialog and back in onDatePicked.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (datePicker, year, month, dayOfMonth) -> onDatePicked(this, datePicker, year, month,
                        dayOfMonth),
                this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public static void onDatePicked(BaziActivity activity, DatePicker datePicker, int year,
            int month, int dayOfMonth) {
        // The hour and minute set by the time picker are kept.
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.updateDateButtonText();
    }

    private final void showTimePicker() {
        // The dialog opens at the stored hour and minute, and the final true selects the 24-hour
        // clock, which matches the HH:mm button text.
        new TimePickerDialog(this,
                (timePicker, hourOfDay, minute) -> onTimePicked(this, timePicker, hourOfDay, minute),
                this.calendar.get(Calendar.HOUR_OF_DAY), this.calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Only the hour and minute change; the date fields set by onDatePicked are kept.
     */
    private static final void onTimePicked(BaziActivity activity, TimePicker timePicker, int hourOfDay,
            int minute) {
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.calendar.set(Calendar.MINUTE, minute);
        activity.updateTimeButtonText();
    }

    private final void updateDateButtonText() {
        // A new formatter is built on each call, and the pattern gives text such as 1990年05月01日.
        String formatted = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(this.calendar.getTime());
        this.selectDateButton.setText(formatted);
    }

    private final void updateTimeButtonText() {
        String formatted = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(this.calendar.getTime());
        this.selectTimeButton.setText(formatted);
    }

    @Override
    public void initializeActivity() {
        // Sets up the toolbar with an up arrow, looks up the views, creates the settings and sound
        // managers, then wires the buttons. Any exception along the way goes to handleError
        // instead of propagating.
        setContentView(R.layout.activity_bazi);
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setDisplayShowHomeEnabled(true);
                supportActionBar.setTitle("八字算命");
            }
            this.selectDateButton = findViewById(R.id.date_button);
            this.selectTimeButton = findViewById(R.id.time_button);
            this.calculateButton = findViewById(R.id.calculate_button);
            this.resultLayout = findViewById(R.id.result_card);
            baziResultTextView = findViewById(R.id.bazi_text);
            lifeElementTextView = findViewById(R.id.life_element_text);
            analysisTextView = findViewById(R.id.analysis_text);
            luckyNumbersTextView = findViewById(R.id.lucky_numbers_text);
            settingsManager = new AppSettingsManagerCompat(this);
            soundManager = new SoundManager(this);
            // These run after the button lookups because they write into the date and time
            // buttons, which then show the calendar's starting values.
            updateDateButtonText();
            updateTimeButtonText();
            // The card stays hidden until the first result is shown.
            resultLayout.setVisibility(View.GONE);
            // Each listener passes this activity to a static helper, which opens a picker or runs
            // calculateBazi.
            this.selectDateButton.setOnClickListener(view -> onDateButtonClicked(this, view));
            this.selectTimeButton.setOnClickListener(view -> onTimeButtonClicked(this, view));
            this.calculateButton.setOnClickListener(view -> onCalculateClicked(this, view));
        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }

    public static void onDateButtonClicked(BaziActivity activity, View view) {
        activity.showDatePicker();
    }

    public static void onTimeButtonClicked(BaziActivity activity, View view) {
        activity.showTimePicker();
    }

    public static void onCalculateClicked(BaziActivity activity, View view) {
        activity.calculateBazi();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, as a back press; every other item goes to
        // the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so no delayed
        // result runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public BaziActivity() {
        // Calendar.getInstance starts at the current time in the default zone and locale, so the
        // pickers first open at the current date and time.
        this.calendar = Calendar.getInstance();
        this.heavenlyStem = new String[]{"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
        this.earthlyBranch = new String[]{"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
        this.fiveElements = new String[]{"木", "火", "土", "金", "水"};
        this.stemElements = new LinkedHashMap<>();
        this.stemElements.put("甲", "木");
        this.stemElements.put("乙", "木");
        this.stemElements.put("丙", "火");
        this.stemElements.put("丁", "火");
        this.stemElements.put("戊", "土");
        this.stemElements.put("己", "土");
        this.stemElements.put("庚", "金");
        this.stemElements.put("辛", "金");
        this.stemElements.put("壬", "水");
        this.stemElements.put("癸", "水");
        this.branchElements = new LinkedHashMap<>();
        this.branchElements.put("子", "水");
        this.branchElements.put("丑", "土");
        this.branchElements.put("寅", "木");
        this.branchElements.put("卯", "木");
        this.branchElements.put("辰", "土");
        this.branchElements.put("巳", "火");
        this.branchElements.put("午", "火");
        this.branchElements.put("未", "土");
        this.branchElements.put("申", "金");
        this.branchElements.put("酉", "金");
        this.branchElements.put("戌", "土");
        this.branchElements.put("亥", "水");
        this.zodiac = new String[]{"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    }
}

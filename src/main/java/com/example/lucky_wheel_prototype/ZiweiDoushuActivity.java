/*
 * Runs an Android screen where the user picks a birth date, a birth time and a gender, and gets
 * back a generated Ziwei Doushu-style reading. The date and time dialogs store their values in
 * fields and set flags. The calculate button checks both flags, then seeds a XorWowRandom from the
 * inputs. It draws the main star, twelve palace star pairs, four analysis sentences and a lucky
 * colour and number in a fixed order, so the same inputs always give the same text. The result
 * card is filled and shown three seconds later through a main-thread Handler, whose pending posts
 * are cleared in onDestroy.
 */
package com.example.lucky_wheel_prototype;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.utils.SoundManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;

public final class ZiweiDoushuActivity extends BaseActivity {
    private Button dateButton;
    private Button timeButton;
    private Button calculateButton;
    private CardView resultCard;
    private LinearLayout resultLayout;
    private TextView resultTextView;
    private TextView birthInfoText;
    private TextView mainStarText;
    private TextView palaceInfoText;
    private TextView lifeAnalysisText;
    private TextView luckyElementsText;
    private RadioGroup genderRadioGroup;
    private SoundManager soundManager;
    private AppSettingsManager settingsManager;
    /**
     * Bound to the main looper so the delayed result update runs on the UI thread and may touch
     * views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    
    private int selectedYear;
    /**
     * Stored 1-based (1 to 12), unlike the 0-based month that DatePickerDialog uses.
     */
    private int selectedMonth;
    private int selectedDay;
    private int selectedHour;
    private int selectedMinute;
    private boolean hasSelectedDate;
    /**
     * Separate flags are needed because 0 is a valid hour and minute, so the time fields cannot
     * use zero to mean "not chosen". The date picker can use a greater-than-zero check on the date
     * fields instead.
     */
    private boolean hasSelectedTime;

    // 位置名称
    private final String[] palaceNames = {
        "命宫", "兄弟宫", "夫妻宫", "子女宫", "财帛宫", "疾厄宫",
        "迁移宫", "交友宫", "事业宫", "田宅宫", "福德宫", "父母宫"
    };

    // 十四主星
    private final String[] mainStars = {
        "紫微", "天机", "太阳", "武曲", "天同", "廉贞",
        "天府", "太阴", "贪狼", "巨门", "天相", "天梁",
        "七杀", "破军"
    };

    // 幸运颜色
    private final String[] luckyColors = {"红色", "橙色", "黄色", "绿色", "蓝色", "靛蓝色", 
                                          "紫色", "粉色", "白色", "黑色", "金色", "银色"};

    // 幸运数字
    private final String[] luckyNumbers = {"1, 3, 5", "2, 7, 9", "3, 6, 8", "1, 4, 7", 
                                           "2, 5, 9", "3, 6, 8", "1, 4, 7", "2, 5, 8", 
                                           "3, 6, 9", "1, 5, 7", "2, 4, 8", "3, 6, 9"};

    // 可能的星曜组合
    @SuppressWarnings("unchecked")
    private final Map<String, String[]> possibleStarCombinations = MapsKt.mapOf(
        new Pair<String, String[]>("命宫", new String[]{
            "紫微、天府", "天机、武曲", "太阳、贪狼", "武曲、巨门",
            "天同、天相", "廉贞、天梁", "天府、七杀", "太阴、破军"
        }),
        new Pair<String, String[]>("财帛宫", new String[]{
            "武曲、贪狼", "天同、巨门", "廉贞、天相", "天府、天梁",
            "太阴、七杀", "贪狼、破军", "巨门、紫微", "天相、天机"
        }),
        new Pair<String, String[]>("事业宫", new String[]{
            "紫微、七杀", "天机、破军", "太阳、紫微", "武曲、天机",
            "天同、太阳", "廉贞、武曲", "天府、天同", "太阴、廉贞"
        }),
        new Pair<String, String[]>("夫妻宫", new String[]{
            "太阴、天梁", "贪狼、七杀", "巨门、破军", "天相、紫微",
            "天梁、天机", "七杀、太阳", "破军、武曲", "紫微、天同"
        })
    );

    // 星曜特质描述
    @SuppressWarnings("unchecked")
    private final Map<String, String> analysisTemplates = MapsKt.mapOf(
        new Pair<String, String>("紫微", "性格稳重，领导力强，注重荣誉感，可能在政府或大型企业担任要职。"),
        new Pair<String, String>("天机", "聪明机智，思维活跃，善于表达，适合从事创意、教育或咨询工作。"),
        new Pair<String, String>("太阳", "光明磊落，乐观积极，有领导魄力，事业上容易得到贵人相助。"),
        new Pair<String, String>("武曲", "精明能干，做事认真，有财富管理能力，适合从事金融、商业工作。"),
        new Pair<String, String>("天同", "温和善良，人缘极佳，乐于助人，适合从事服务业或社会工作。"),
        new Pair<String, String>("廉贞", "性格刚直，不拘小节，有艺术天赋，但易冲动，需注意控制情绪。"),
        new Pair<String, String>("天府", "温文尔雅，福气深厚，善于理财，易获得财富和好人缘。"),
        new Pair<String, String>("太阴", "敏感细腻，情感丰富，有艺术天赋，但情绪波动大，需注意心理健康。"),
        new Pair<String, String>("贪狼", "活力充沛，进取心强，社交能力佳，但需注意过度放纵的倾向。"),
        new Pair<String, String>("巨门", "口才出众，思维敏捷，善于交际，但有时言多必失，需谨言慎行。"),
        new Pair<String, String>("天相", "仁慈和善，乐于助人，人际关系良好，适合从事医疗或社会服务工作。"),
        new Pair<String, String>("天梁", "端正诚实，稳重可靠，具有正义感，适合从事法律或教育工作。"),
        new Pair<String, String>("七杀", "意志坚强，决断力高，有领导才能，但性格易冲动，需修炼耐心。"),
        new Pair<String, String>("破军", "独立自主，有创新精神，适合开创事业，但需注意人际关系的维护。"));

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_ziwei_doushu);

        // Every setup step is wrapped in the try. If initViews throws, soundManager and
        // settingsManager are never assigned, which is why onPause null-checks soundManager.
        try {
            // 设置工具栏
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("紫微斗数");
            }

            // 初始化视图
            initViews();

            // 初始化音效管理器
            soundManager = new SoundManager(this);

            // 初始化设置管理器
            settingsManager = AppSettingsManager.Companion.getInstance(this);

        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }

    private void initViews() {
        // 获取按钮
        dateButton = (Button) findViewById(R.id.date_button);
        timeButton = (Button) findViewById(R.id.time_button);
        calculateButton = (Button) findViewById(R.id.calculate_button);

        // 获取结果卡片和文本视图
        resultCard = (CardView) findViewById(R.id.result_card);
        birthInfoText = (TextView) findViewById(R.id.birth_info_text);
        mainStarText = (TextView) findViewById(R.id.main_star_text);
        palaceInfoText = (TextView) findViewById(R.id.palace_info_text);
        lifeAnalysisText = (TextView) findViewById(R.id.life_analysis_text);
        luckyElementsText = (TextView) findViewById(R.id.lucky_elements_text);

        // 获取单选按钮组
        genderRadioGroup = (RadioGroup) findViewById(R.id.gender_radio_group);

        // 设置点击事件
        calculateButton.setOnClickListener(v -> handleCalculateClick(this, v));

        dateButton.setOnClickListener(v -> handleDateButtonClick(this, v));

        timeButton.setOnClickListener(v -> handleTimeButtonClick(this, v));
    }

    private final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Falls back to today when no date has been picked. The stored month is 1-based, so 1 is
        // subtracted before it goes to the 0-based picker; for example, a stored 5 (May) becomes
        // 4.
        int year = selectedYear > 0 ? selectedYear : calendar.get(Calendar.YEAR);
        int month = selectedMonth > 0 ? selectedMonth - 1 : calendar.get(Calendar.MONTH);
        int day = selectedDay > 0 ? selectedDay : calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (picker, pickedYear, pickedMonth, pickedDay) ->
                        handleDateSelected(this, picker, pickedYear, pickedMonth, pickedDay),
                year, month, day);
        datePickerDialog.show();
    }

    private final void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // Falls back to the current time until a time has been picked.
        int hour = hasSelectedTime ? selectedHour : calendar.get(Calendar.HOUR_OF_DAY);
        int minute = hasSelectedTime ? selectedMinute : calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(
                this,
                (view, hourOfDay, minuteOfHour) -> {
                    selectedHour = hourOfDay;
                    selectedMinute = minuteOfHour;
                    hasSelectedTime = true;
                    updateTimeButtonText();
                },
                hour, minute, true);
        timePickerDialog.show();
    }

    private final boolean validateInputs() {
        // The date is checked before the time, so at most one toast appears per click.
        if (!hasSelectedDate) {
            Toast.makeText(this, "请选择出生日期", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!hasSelectedTime) {
            Toast.makeText(this, "请选择出生时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private final void calculateZiweiChart() {
        // 播放转盘音效
        if (settingsManager.isSoundEffectsEnabled()) {
            soundManager.playWheelSpinSound();
        }

        // 获取性别
        String gender = genderRadioGroup.getCheckedRadioButtonId() == R.id.male_radio_button ? "男" : "女";

        // 使用出生年月日时作为种子，确保同一天同一时间生成的结果一致
        long seed = selectedYear + selectedMonth + selectedDay + 
                   selectedHour + selectedMinute;
        seed += gender.equals("男") ? 1 : 0;
        
        // The first int is the seed's low 32 bits. Typical sums fit in 32 bits, so the right shift
        // makes the second argument 0.
        Random random = new XorWowRandom((int) (seed & 0xFFFFFFFF),
                (int) ((seed >> 32) & 0xFFFFFFFF));

        // 生成主星
        String mainStar = mainStars[random.nextInt(0, mainStars.length)];

        // 生成十二宫信息
        String palaceInfo = generatePalaceInfo(random);

        // 生成命盘分析
        String lifeAnalysis = generateLifeAnalysis(mainStar, palaceInfo, random, gender);

        // 生成幸运元素
        int colorIndex = random.nextInt(0, luckyColors.length);
        int numberIndex = random.nextInt(0, luckyNumbers.length);
        String luckyColor = luckyColors[colorIndex];
        String luckyNumber = luckyNumbers[numberIndex];

        // 添加延迟效果
        handler.postDelayed(() -> {
            // 更新UI
            birthInfoText.setText(String.format("出生信息：%d年%02d月%02d日 %02d:%02d %s",
                selectedYear, selectedMonth, selectedDay,
                selectedHour, selectedMinute, gender));
            mainStarText.setText("主星：" + mainStar + " 星");
            palaceInfoText.setText("十二宫位：\n" + palaceInfo);
            lifeAnalysisText.setText("命盘分析：\n" + lifeAnalysis);

            // 显示幸运元素
            luckyElementsText.setText("吉祥颜色：" + luckyColor + 
                "\n吉祥数字：" + luckyNumber);

            // 显示结果卡片
            resultCard.setVisibility(View.VISIBLE);

            // 只在音效开启时播放结果音效
            if (settingsManager.isSoundEffectsEnabled()) {
                // Stops the spin sound started before the delay, so the win sound does not overlap
                // it.
                soundManager.stopAllSounds();
                soundManager.playWheelWinSound();
            }
        }, 3000); // 3秒延迟
    }

    private final String generatePalaceInfo(Random random) {
        StringBuilder info = new StringBuilder();
        // Fills the four keyed palaces first, each with one of its eight fixed pairs. With mapOf's
        // ordering this is 命宫, 财帛宫, 事业宫, 夫妻宫.
        for (String palace : possibleStarCombinations.keySet()) {
            String[] combinations = Objects.requireNonNull(possibleStarCombinations.get(palace));
            String stars = combinations[random.nextInt(combinations.length)];
            info.append(palace).append("：").append(stars).append("\n");
        }
        // 其他宫位使用随机星曜组合
        ArrayList<String> otherPalaces = new ArrayList<>();
        // Collects the palaceNames entries that have no key in the map, keeping array order. With
        // the current data that is eight palaces.
        for (String palace : palaceNames) {
            if (!possibleStarCombinations.containsKey(palace)) {
                otherPalaces.add(palace);
            }
        }
        for (String palace : otherPalaces) {
            String star1 = mainStars[random.nextInt(mainStars.length)];
            String star2 = mainStars[random.nextInt(mainStars.length)];
            // Redraws until the second star differs from the first. The number of draws used here
            // varies, which shifts every later draw from the shared generator.
            while (star1.equals(star2)) {
                star2 = mainStars[random.nextInt(mainStars.length)];
            }
            info.append(palace).append("：").append(star1).append("、")
                    .append(star2).append("\n");
        }
        return info.toString();
    }

    private final String generateLifeAnalysis(String mainStar, String palaceInfo,
            Random random, String gender) {
        StringBuilder analysis = new StringBuilder();
        
        // 基于主星的基础描述
        String baseDescription = analysisTemplates.get(mainStar);
        if (baseDescription == null) baseDescription = "性格多元，有独特的思维方式。";
        // Each section ends with a blank line except health, which is last, so the returned text
        // has no trailing newline.
        analysis.append("性格：").append(baseDescription).append("\n\n");
        
        // 事业运势
        String[] careerTemplates = {
            "事业上宜稳扎稳打，循序渐进，不宜冒进。",
            "事业发展顺利，有贵人相助，但需保持谦虚态度。",
            "工作环境可能有变动，适合尝试新的领域。",
            "事业上需克服困难，坚持努力，终会成功。",
            "适合团队协作，能发挥领导才能。",
            "创业有望，但需谨慎评估风险。",
            "职场上要注意人际关系，避免小人陷害。",
            "事业宜走稳健路线，不宜投机取巧。"
        };
        analysis.append("事业：").append(careerTemplates[random.nextInt(careerTemplates.length)]).append("\n\n");
        
        // 财运分析
        String[] wealthTemplates = {
            "财运稳定，收入来源多元化。",
            "有意外财运，但需谨慎理财，避免冲动消费。",
            "财务状况良好，适合稳健投资。",
            "收入有波动，宜节约储蓄，避免大额支出。",
            "理财能力强，善于把握投资机会。",
            "容易因朋友或人情而有额外支出，需注意控制。",
            "工作收入稳定增长，但要避免投机行为。",
            "财运起伏，应建立应急资金，以备不时之需。"
        };
        analysis.append("财运：").append(wealthTemplates[random.nextInt(wealthTemplates.length)]).append("\n\n");
        
        // 感情分析（根据性别有不同的描述）
        String[] relationshipTemplates;
        // Gender picks between two eight-entry arrays, but a single nextInt(8) draw is made either
        // way. The draw count is the same for both genders.
        if (gender.equals("男")) {
            relationshipTemplates = new String[]{
                "感情上较为专一，适合稳定发展的关系。",
                "有桃花运，但需谨慎选择，避免感情纠纷。",
                "婚姻关系和谐，伴侣能带给你安全感。",
                "感情道路或有波折，需包容理解，共同成长。",
                "对伴侣要多些耐心，避免因小事争执。",
                "恋爱关系发展顺利，有望修成正果。",
                "工作忙碌可能影响感情生活，需平衡两者。",
                "感情上宜真诚对待，不宜隐瞒或欺骗。"
            };
        } else {
            relationshipTemplates = new String[]{
                "感情上较为理性，不易被表面迷惑。",
                "桃花运旺，有不少追求者，但需理性选择。",
                "婚后家庭生活幸福，夫妻关系和睦。",
                "感情上或有起伏，需多沟通，增进理解。",
                "对感情要有耐心，切勿操之过急。",
                "有稳定的感情发展，关系向好的方向进展。",
                "事业与爱情需平衡，勿以一方牺牲另一方。",
                "感情上宜主动表达，避免误解产生。"
            };
        }
        analysis.append("感情：").append(relationshipTemplates[random.nextInt(relationshipTemplates.length)])
                .append("\n\n");
        
        // 健康状况
        String[] healthTemplates = {
            "健康状况良好，但需注意饮食规律，避免过度劳累。",
            "体质偏弱，应加强锻炼，增强免疫力。",
            "精神压力大，需适当放松，保持心情愉快。",
            "留意呼吸系统健康，避免熬夜和吸烟。",
            "注意消化系统保养，饮食宜清淡。",
            "可能有慢性疾病困扰，需定期体检，及时治疗。",
            "留意腰部和关节健康，避免久坐不动。",
            "心理健康同样重要，保持乐观积极的心态。"
        };
        analysis.append("健康：").append(healthTemplates[random.nextInt(healthTemplates.length)]);
        
        return analysis.toString();
    }

    private final void calculateZiweiDoushu() {
        // 验证输入
        if (!validateInputs()) {
            return;
        }

        // 计算紫微斗数
        calculateZiweiChart();
    }

    private final void updateDateButtonText() {
        // selectedMonth is already 1-based here, so %02d prints May as 05.
        dateButton.setText(String.format("%d年%02d月%02d日", 
            selectedYear, selectedMonth, selectedDay));
    }

    private final void updateTimeButtonText() {
        timeButton.setText(String.format("%02d:%02d", 
            selectedHour, selectedMinute));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed so it gets the same slide-out
            // animation as the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // soundManager can still be null if initializeActivity failed before assigning it.
        if (soundManager != null) {
            soundManager.stopAllSounds();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending result update so it does not run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    static void handleDateSelected(ZiweiDoushuActivity activity, DatePicker view, int year,
            int month, int dayOfMonth) {
        activity.selectedYear = year;
        // The picker reports a 0-based month, so 1 is added to keep selectedMonth 1-based; for
        // example, picker month 11 is stored as 12.
        activity.selectedMonth = month + 1;
        activity.selectedDay = dayOfMonth;
        activity.hasSelectedDate = true;
        activity.updateDateButtonText();
    }

    static void handleCalculateClick(ZiweiDoushuActivity activity, View v) {
        activity.calculateZiweiDoushu();
    }

    static void handleDateButtonClick(ZiweiDoushuActivity activity, View v) {
        activity.showDatePicker();
    }

    static void handleTimeButtonClick(ZiweiDoushuActivity activity, View v) {
        activity.showTimePicker();
    }
}

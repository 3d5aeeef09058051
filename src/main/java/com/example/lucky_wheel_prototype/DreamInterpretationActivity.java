/*
 * Drives a dream-lookup screen: a typed keyword, or the keyboard's search action, is matched
 * against an in-memory table of interpretations, and the matching text is shown in a title view
 * and a content view. Lookup tries an exact key first, then takes the first entry, in insertion
 * order, where the key and the keyword contain one another. Six category cards instead list
 * example keywords for their category. Clicks that pass validation play a sound only when the
 * settings manager reports sound effects enabled, so initializeActivity must have created both
 * managers before any handler fires.
 */
package com.example.lucky_wheel_prototype;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.utils.SoundManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 周公解梦功能页面
 * 提供梦境解析功能，包含关键词搜索和类别浏览
 */
public final class DreamInterpretationActivity extends BaseActivity {

    // 主要UI组件
    private EditText searchEditText;
    private Button searchButton;
    private TextView resultTitleTextView;
    private TextView resultContentTextView;

    // 类别卡片
    private TextView categoryPeople;
    private TextView categoryAnimals;
    private TextView categoryObjects;
    private TextView categoryActions;
    private TextView categoryEmotions;
    private TextView categoryNatural;

    // 管理器
    private SoundManager soundManager;
    private AppSettingsManager settingsManager;

    /* --------------------------------------------------------------------- */
    /* Lifecycle                                                             */
    /* --------------------------------------------------------------------- */

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_dream_interpretation);

        // Toolbar, view and manager setup share one try block, so an exception from any of them
        // goes to handleError with a generic failure message instead of escaping, and the steps
        // after the failing one are skipped.
        try {
            // 初始化工具栏
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The action bar is null-checked before use; the up arrow it enables is handled in
            // onOptionsItemSelected.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setTitle("周公解梦");
            }

            // 初始化视图
            initViews();

            // 初始化管理器
            soundManager = new SoundManager(this);
            // Obtained through the companion's getInstance with this context rather than
            // constructed here, and consulted on every sound decision.
            settingsManager = AppSettingsManager.Companion.getInstance(this);
        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }

    /**
     * 初始化所有视图组件
     */
    private void initViews() {
        // 搜索组件
        searchEditText = findViewById(R.id.et_dream_keyword);
        searchButton = findViewById(R.id.btn_search_dream);
        resultTitleTextView = findViewById(R.id.tv_dream_title);
        resultContentTextView = findViewById(R.id.tv_dream_interpretation);

        // 类别卡片
        categoryPeople = findViewById(R.id.tv_category_people);
        categoryAnimals = findViewById(R.id.tv_category_animals);
        categoryObjects = findViewById(R.id.tv_category_objects);
        categoryActions = findViewById(R.id.tv_category_actions);
        categoryEmotions = findViewById(R.id.tv_category_emotions);
        categoryNatural = findViewById(R.id.tv_category_natural);

        // 设置事件监听器
        setupSearch();
        // Listeners are attached only after every view has been looked up, because both setup
        // methods dereference those fields.
        setupCategoryListeners();
    }

    /**
     * 设置搜索功能
     */
    private void setupSearch() {
        searchButton.setOnClickListener(new DreamObjectsSearchClickListener(this, 1));
        // Only IME_ACTION_SEARCH is consumed by returning true; other editor actions return false,
        // so the default handling still runs.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * 设置类别卡片点击事件
     */
    private void setupCategoryListeners() {
        // Each card gets a listener built with this activity and an index. People and emotions
        // share one listener class, as do animals and natural, and each pair is told apart by 0 or
        // 1. The objects card shares its class with the search button, which uses index 1.
        categoryPeople.setOnClickListener(new DreamPeopleEmotionsClickListener(this, 0));
        categoryAnimals.setOnClickListener(new DreamAnimalsNaturalClickListener(this, 0));
        categoryObjects.setOnClickListener(new DreamObjectsSearchClickListener(this, 0));
        // The actions card alone uses a lambda that calls its static handler directly.
        categoryActions.setOnClickListener(v -> onActionsCategoryClick(this, v));
        categoryEmotions.setOnClickListener(new DreamPeopleEmotionsClickListener(this, 1));
        categoryNatural.setOnClickListener(new DreamAnimalsNaturalClickListener(this, 1));
    }

    /**
     * The static handlers take the activity as a parameter instead of using this, so they can be
     * called with any instance. Each passes a fixed category label and six example keywords to
     * showCategoryExamples.
     */
    static void onPeopleCategoryClick(DreamInterpretationActivity activity, View v) {
        activity.showCategoryExamples("人物",
                Arrays.asList("自己", "家人", "陌生人", "朋友", "老师", "父母"));
    }

    static void onAnimalsCategoryClick(DreamInterpretationActivity activity, View v) {
        activity.showCategoryExamples("动物",
                Arrays.asList("蛇", "狗", "猫", "虫子", "鱼", "鸟"));
    }

    static void onObjectsCategoryClick(DreamInterpretationActivity activity, View v) {
        activity.showCategoryExamples("物品",
                Arrays.asList("房子", "车", "钱", "衣服", "手机", "牙齿"));
    }

    static void onActionsCategoryClick(DreamInterpretationActivity activity, View v) {
        activity.showCategoryExamples("行为",
                Arrays.asList("飞", "坠落", "追逐", "迷路", "上学", "考试"));
    }

    static void onEmotionsCategoryClick(DreamInterpretationActivity activity, View v) {
        activity.showCategoryExamples("情感",
                Arrays.asList("恐惧", "焦虑", "喜悦", "爱", "失落", "愤怒"));
    }

    static void onNaturalCategoryClick(DreamInterpretationActivity activity, View v) {
        activity.showCategoryExamples("自然",
                Arrays.asList("水", "火", "山", "天空", "雨", "海"));
    }

    /**
     * Delegates to performSearch, the same path the keyboard search action takes.
     */
    static void onSearchButtonClick(DreamInterpretationActivity activity, View v) {
        activity.performSearch();
    }

    /* --------------------------------------------------------------------- */
    /* UI Actions                                                            */
    /* --------------------------------------------------------------------- */

    /**
     * 执行搜索操作
     */
    private void performSearch() {
        // Because of trimming, input made only of spaces counts as empty and stops at the toast,
        // with no sound and no change to the result views.
        String keyword = searchEditText.getText().toString().trim();

        if (keyword.isEmpty()) {
            Toast.makeText(this, "请输入梦境关键词", Toast.LENGTH_SHORT).show();
            return;
        }

        // 播放点击音效
        if (settingsManager.isSoundEffectsEnabled()) {
            soundManager.playButtonClickSound();
        }

        // 查找解梦信息
        String interpretation = findDreamInterpretation(keyword);

        // The win sound and the fade-in run only on a match. The not-found branch rewrites both
        // views without animation, after the click sound has already played.
        if (interpretation != null) {
            // 显示解梦结果
            showResult(keyword, interpretation);

            // 播放结果音效
            if (settingsManager.isSoundEffectsEnabled()) {
                soundManager.playWheelWinSound();
            }

            // 显示结果动画
            animateResult();
        } else {
            // 未找到解梦信息
            resultTitleTextView.setText("未找到相关解梦");
            // The trimmed keyword is echoed back in quotes, so the user sees exactly what was
            // searched.
            resultContentTextView.setText("抱歉，未找到关于\"" + keyword + "\"的解梦\n请尝试其他关键词或浏览类别");
        }
    }

    /**
     * 根据关键词查找解梦信息
     */
    private String findDreamInterpretation(String keyword) {
        // 首先尝试精确匹配
        String exactMatch = dreamDatabase.get(keyword);
        // An exact key hit returns without scanning, so typing 水 returns the 水 entry directly.
        if (exactMatch != null) {
            return exactMatch;
        }

        // 尝试部分匹配
        for (Map.Entry<String, String> entry : dreamDatabase.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // Matching works in either direction: 梦见蛇咬 contains 蛇 and returns the snake entry,
            // while 牙 is contained in 掉牙 and returns that entry. The first hit in insertion order
            // wins, so 上学考试 returns the 考试 text, because 考试 was inserted before 上学.
            if (key.contains(keyword) || keyword.contains(key)) {
                return value;
            }
        }

        // Null tells performSearch there was no match, and it then shows the not-found message.
        return null;
    }

    /**
     * 显示解梦结果
     */
    private void showResult(String keyword, String interpretation) {
        // The title uses the keyword as typed, not the matched key, so a search for 牙 is titled
        // with 牙 while the body describes 掉牙.
        resultTitleTextView.setText("梦见\"" + keyword + "\"的解析");
        resultContentTextView.setText(interpretation);
    }

    /**
     * 显示类别示例结果
     */
    private void showCategoryExamples(String category, List<String> examples) {
        // 播放点击音效
        if (settingsManager.isSoundEffectsEnabled()) {
            soundManager.playButtonClickSound();
        }

        // Examples are joined with the Chinese enumeration comma; six items give five separators.
        String exampleText = String.join("、", examples);

        resultTitleTextView.setText(category + "类梦境关键词示例");
        resultContentTextView.setText("您可以搜索这些关键词：" + exampleText + "\n\n点击任一关键词可查看详细解析。");
    }

    /**
     * 结果显示动画
     */
    private void animateResult() {
        // Alpha animates from 0, so both views jump to invisible when the animation starts and
        // then fade in over 500 ms. playTogether runs the two fades in parallel rather than one
        // after the other.
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(resultTitleTextView, "alpha", 0f, 1f);
        fadeAnim.setDuration(500);

        ObjectAnimator contentFadeAnim = ObjectAnimator.ofFloat(resultContentTextView, "alpha", 0f, 1f);
        contentFadeAnim.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeAnim, contentFadeAnim);
        animatorSet.start();
    }

    /* --------------------------------------------------------------------- */
    /* Options Menu                                                          */
    /* --------------------------------------------------------------------- */

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow is routed to onBackPressed, so it gets the same exit transition as
        // the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that the transition following the back navigation uses the
        // slide-in-left and slide-out-right animations instead of the default.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /* --------------------------------------------------------------------- */
    /* Dream Database                                                        */
    /* --------------------------------------------------------------------- */

    // 梦境解析数据库（保持插入顺序，部分匹配按此顺序进行）
    private final Map<String, String> dreamDatabase;

    {
        // The instance initializer runs during construction, before initializeActivity or any
        // click handler, so lookups never see an empty map. LinkedHashMap keeps put order, which
        // decides partial-match priority; a repeated put with the same key would replace the text
        // but keep the key's original position.
        dreamDatabase = new LinkedHashMap<>();

        // 初始化部分梦境解析内容
        dreamDatabase.put("蛇", "蛇在梦中通常象征着变化或转变。若蛇是友好的，可能代表智慧和疗愈；若蛇具有威胁性，则可能预示着潜在的危险或背叛。蛇蜕皮的梦境可能暗示着个人成长和更新。");
        dreamDatabase.put("飞", "梦见自己在飞翔通常象征着自由和超越。这可能表明你渴望摆脱现实的束缚，或正在经历一种超越自我的感觉。若飞行感觉愉快，则表示乐观向上；若感到恐惧，则可能反映内心的不安全感。");
        dreamDatabase.put("考试", "考试梦常反映现实中的压力和评价焦虑。可能表示你面临重要决定或感到被评判。未完成或迟到的考试梦可能表明对失败的恐惧或准备不足的感觉。");
        dreamDatabase.put("死亡", "死亡梦不应被视为预兆，而是象征转变、结束和新开始。可能意味着生活中某个阶段的终结，为新事物腾出空间。有时也反映对失去的恐惧或对变化的抵抗。");
        dreamDatabase.put("水", "水在梦中象征情感状态。平静的水代表心灵平和，汹涌的水则可能反映情绪波动。清澈的水通常是积极的象征，而浑浊的水可能暗示混乱或不清晰的情感。");
        dreamDatabase.put("追逐", "被追逐的梦常反映你试图逃避现实问题、责任或你不愿面对的感受。可能表明压力、焦虑或内心冲突。了解梦中追逐你的是什么，有助于理解你在现实中回避的问题。");
        dreamDatabase.put("掉牙", "掉牙的梦境通常与自我形象和沟通相关。可能反映害怕失去吸引力、表达能力受损或对衰老的焦虑。也可能象征着成长和转变，如同儿童换牙一样。");
        dreamDatabase.put("迷路", "迷路的梦反映生活中的困惑或方向感缺失。可能表明你对目标不明确，或在重要决定上感到犹豫。这类梦提醒你需要思考自己的方向，寻找内心的指南针。");
        dreamDatabase.put("婚礼", "婚礼梦可能象征着结合和承诺，不一定限于浪漫关系。可能代表个性的不同部分整合，或对现有关系的承诺。若梦见婚礼出问题，可能反映关系中的焦虑或对承诺的恐惧。");
        dreamDatabase.put("金钱", "金钱梦通常与价值、自尊和个人力量相关。发现钱可能象征新机会或才能；失去钱则可能反映对安全的担忧。梦境中的金钱状况通常反映你如何评价自己的能力和价值。");
        dreamDatabase.put("婴儿", "梦见婴儿常象征新开始、纯真或培育中的创意。可能反映对养育的渴望，或象征你正在发展的项目或特质。婴儿的状态和感受可能暗示这些新元素的健康程度。");
        dreamDatabase.put("房子", "房子在梦中通常代表自我，不同房间可能象征人格的不同方面。探索未知房间可能表示发现自己的新方面；破旧的房子可能反映自我形象问题或过去未解决的情绪。");
        dreamDatabase.put("车辆", "梦中的车辆象征你在生活中的前进方向和控制感。失控的车可能表示生活中感到失控；驾驶顺畅则表明你感觉掌控生活方向。车辆类型也提供线索：豪车可能关联抱负，老旧汽车可能反映怀旧。");
        dreamDatabase.put("坠落", "坠落梦常反映失控感、不安全或生活中的突然变化。可能表明支持系统的缺失或对失败的恐惧。若在坠落前醒来，可能表示回避面对变化的结果。");
        dreamDatabase.put("食物", "食物梦可能关联滋养、满足和欲望。丰盛的食物可能象征丰富和满足；腐烂的食物则可能反映被忽视的关系或错失机会。特定食物也有其象征意义，如甜食代表快乐和诱惑。");
        dreamDatabase.put("老师", "梦见老师可能象征权威、智慧或你内心的引导者。可能反映现实中的指导需求，或提醒你聆听内在智慧。与老师的互动性质可能揭示你与权威人物的关系模式。");
        dreamDatabase.put("上学", "学校梦通常与学习、社交压力和自我评价相关。可能反映对表现的焦虑或对评判的恐惧。迟到或未准备的课程梦可能表明感到应对生活挑战的准备不足。");
        dreamDatabase.put("朋友", "朋友在梦中可能代表你人格的各个方面，或反映现实关系。与朋友冲突可能表示内心矛盾；与已故或久未联系的朋友互动可能表明你需要联系过去的一部分自我。");
        dreamDatabase.put("爬山", "爬山梦象征目标追求和个人成长。陡峭困难的山可能反映重大挑战；平稳的攀升则表示稳步进展。到达山顶可能代表成就感；无法攀登则可能表明感到障碍重重。");
        dreamDatabase.put("父母", "父母梦通常与权威、保护和根源相关。可能反映现实关系，或象征你内心的父母形象。与父母的冲突可能表示对自我身份的挣扎；和谐的互动则可能反映内心平和。");
    }
}

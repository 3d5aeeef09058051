/*
 * Lets the user type a question and shows a randomly drawn hexagram from a fixed table, with up to
 * three changing lines. A tap runs performDivination, which checks the question, plays a spin
 * sound, starts a 1.5 s animation and draws the result through castHexagram. It then posts
 * showResult to a main-thread Handler, which fills the result card 3 s later and plays a win
 * sound. initializeActivity must run first, because it binds the views and creates the sound and
 * settings managers that the tap path reads; onDestroy clears any results still waiting.
 */
package com.example.lucky_wheel_prototype;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.utils.SoundManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;
import kotlin.text.StringsKt;

/**
 * 六爻占卜活动，模拟易经六爻卦象占卜过程。
 */
public final class LiuyaoActivity extends BaseActivity {
    private EditText questionEditText;
    private Button castButton;
    private ImageView hexagramImageView;
    private TextView hexagramNameTextView;
    private TextView hexagramExplanationTextView;
    private TextView hexagramChangingLinesTextView;
    /**
     * Stays GONE until the first result arrives, so an empty card is never shown.
     */
    private CardView resultCardView;

    private SoundManager soundManager;
    private AppSettingsManager settingsManager;
    /**
     * Bound to the main looper, so delayed results run on the UI thread and may touch views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // 卦象库
    private final Map<String, String> hexagrams = MapsKt.mapOf(new Pair[]{
        new Pair("乾为天", "表示元始、创造和领导力。积极行动将带来成功，但需谨防自满。"),
        new Pair("坤为地", "表示包容、顺从和滋养。保持谦逊和耐心，万物将自然而然地发展。"),
        new Pair("水雷屯", "表示初始的困难和障碍。坚持不懈，逐步推进，困难终将过去。"),
        new Pair("山水蒙", "表示蒙昧和启蒙。需要寻求指导和教育，以明晰前进方向。"),
        new Pair("水天需", "表示等待和准备。保持耐心，适时而动，切勿冒进。"),
        new Pair("天水讼", "表示争执和冲突。尽量避免争端，寻求和解之道。"),
        new Pair("地水师", "表示组织和纪律。团结一致，有序行动，方能成就大业。"),
        new Pair("水地比", "表示亲近和联合。寻求盟友，增进合作，共同前进。"),
        new Pair("风天小畜", "表示小有积累和涵养。循序渐进，稳健发展，不可急躁。"),
        new Pair("天泽履", "表示谨慎行事和遵循礼节。保持正直，谨言慎行，避免过失。"),
        new Pair("地天泰", "表示和平和繁荣。天地交泰，万物通达，是大吉之象。"),
        new Pair("天地否", "表示闭塞和停滞。面临阻碍，暂时退守，等待时机。"),
        new Pair("天火同人", "表示团结和协作。志同道合，携手前行，共创佳绩。"),
        new Pair("火天大有", "表示丰盛和成就。拥有充足资源和力量，可大展宏图。"),
        new Pair("地山谦", "表示谦虚和内敛。戒骄戒躁，虚怀若谷，方能长久。"),
        new Pair("雷地豫", "表示愉悦和满足。保持愉快心态，享受过程，顺势而为。"),
        new Pair("泽雷随", "表示跟随和适应。顺应变化，灵活调整，随机应变。"),
        new Pair("山风蛊", "表示改革和整治。勇于面对问题，及时革新，去腐生新。"),
        new Pair("地泽临", "表示监督和临近。密切关注，审时度势，把握机会。"),
        new Pair("风地观", "表示观察和审视。冷静观察，深入思考，再做决定。"),
        new Pair("火雷噬嗑", "表示决断和惩罚。明辨是非，果断处理，不拖不纵。"),
        new Pair("山火贲", "表示装饰和美化。注重细节，提升品质，锦上添花。"),
        new Pair("山地剥", "表示剥落和衰退。接受损失，保存实力，等待复兴。"),
        new Pair("地雷复", "表示回归和复苏。低谷过后，重新开始，东山再起。"),
        new Pair("天雷无妄", "表示自然和无为。顺其自然，不妄作为，守正不阿。"),
        new Pair("山天大畜", "表示蓄积和储存。积蓄力量，厚积薄发，等待时机。"),
        new Pair("山雷颐", "表示养育和滋养。注重修养，涵养德行，内外兼修。"),
        new Pair("泽风大过", "表示过度和失衡。谨防过度，保持平衡，适可而止。"),
        new Pair("坎为水", "表示险阻和考验。面对困难，保持勇气，迎难而上。"),
        new Pair("离为火", "表示光明和依附。保持清晰，明察秋毫，光明磊落。"),
        new Pair("泽山咸", "表示感应和交流。增进情感，加强沟通，相互理解。"),
        new Pair("雷风恒", "表示持久和恒定。保持恒心，持之以恒，长久发展。"),
        new Pair("天山遁", "表示退避和隐遁。适时退让，避实就虚，养精蓄锐。"),
        new Pair("雷天大壮", "表示强健和壮大。充满活力，积极进取，奋发有为。"),
        new Pair("火地晋", "表示晋升和进步。稳步前进，逐步提升，日益精进。"),
        new Pair("地火明夷", "表示受伤和隐忍。暂时隐藏，保全实力，等待转机。"),
        new Pair("风火家人", "表示家庭和和睦。注重家庭，和谐相处，相互扶持。"),
        new Pair("火泽睽", "表示对立和分离。认识差异，求同存异，和而不同。"),
        new Pair("水山蹇", "表示艰难和阻碍。面对困境，谨慎前行，寻求帮助。"),
        new Pair("雷水解", "表示解除和释放。消除障碍，化解矛盾，柳暗花明。"),
        new Pair("山泽损", "表示损失和减少。适当舍弃，减轻负担，轻装前行。"),
        new Pair("风雷益", "表示增益和改善。互惠互利，共同提高，相得益彰。"),
        new Pair("泽天夬", "表示决断和突破。果断决策，突破障碍，勇往直前。"),
        new Pair("天风姤", "表示相遇和偶合。把握机会，审时度势，适时行动。"),
        new Pair("泽地萃", "表示聚集和汇合。汇聚资源，集中力量，合作共赢。"),
        new Pair("地风升", "表示上升和发展。稳步上升，逐步提高，持续进步。"),
        new Pair("泽水困", "表示困境和匮乏。面对困境，坚守原则，寻求出路。"),
        new Pair("水风井", "表示稳固和不变。固本培元，稳扎稳打，永续经营。"),
        new Pair("泽火革", "表示变革和创新。勇于革新，适应变化，推陈出新。"),
        new Pair("火风鼎", "表示稳定和改变。稳中求变，以变应变，革故鼎新。"),
        new Pair("震为雷", "表示震动和行动。积极行动，敢于尝试，一鸣惊人。"),
        new Pair("艮为山", "表示止息和稳定。适时停止，固守阵地，稳如泰山。"),
        new Pair("风山渐", "表示渐进和发展。循序渐进，稳步前行，水到渠成。"),
        new Pair("雷泽归妹", "表示归依和依附。选择正确的依靠，合理安排，适得其所。"),
        new Pair("雷火丰", "表示丰富和充满。充满活力，丰富多彩，蓬勃发展。"),
        new Pair("火山旅", "表示旅行和流动。保持灵活，适应变化，宾至如归。"),
        new Pair("巽为风", "表示顺从和渗透。柔顺而坚定，潜移默化，润物无声。"),
        new Pair("兑为泽", "表示喜悦和满足。保持愉快，与人为善，乐观向上。"),
        new Pair("风水涣", "表示分散和流散。适当分散，合理配置，灵活应对。"),
        new Pair("水泽节", "表示节制和限制。适度节制，合理安排，有序进行。"),
        new Pair("风泽中孚", "表示诚信和信任。保持诚实，信守承诺，赢得信任。"),
        new Pair("雷山小过", "表示轻微过错和灵活应对。灵活处理，小心谨慎，避免大错。"),
        new Pair("水火既济", "表示成功和完成。大功告成，水火相济，圆满结束。"),
        new Pair("火水未济", "表示未完成和进行中。尚未完成，继续努力，坚持到底。")
    });

    // 易经爻象意义
    private final List<String> yaoNames = CollectionsKt.listOf(new String[]{"初爻", "二爻", "三爻", "四爻", "五爻", "上爻"});
    /**
     * Keyed by the same strings as yaoNames, so a line index maps to its name through yaoNames and
     * then to its meaning here.
     */
    private final Map<String, String> yaoMeanings = MapsKt.mapOf(new Pair[]{
        new Pair("初爻", "代表事情的开始阶段或基础"),
        new Pair("二爻", "代表初步发展或内部情况"),
        new Pair("三爻", "代表事情的转折点或关键阶段"),
        new Pair("四爻", "代表事情的外部环境或他人影响"),
        new Pair("五爻", "代表主导力量或领导位置"),
        new Pair("上爻", "代表事情的最终结果或未来趋势")
    });

    @Override
    public void initializeActivity() {
        // The layout has to be inflated before initViews, because every findViewById there depends
        // on it.
        setContentView(R.layout.activity_liuyao);

        try {
            // 设置Toolbar
            Toolbar toolbar = findViewById(R.id.toolbar);
            // The toolbar must be installed first, or getSupportActionBar has no bar to return.
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Enables the up arrow whose android.R.id.home click is handled in
                // onOptionsItemSelected.
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("六爻卦");
            }

            // 初始化视图
            initViews();

            // 初始化音效管理器
            soundManager = new SoundManager(this);
            settingsManager = AppSettingsManager.Companion.getInstance(this);

        } catch (Exception e) {
            // Any exception from toolbar setup, view binding or manager creation lands here;
            // managers not yet assigned stay null.
            handleError("操作失败", e);
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        questionEditText = findViewById(R.id.questionEditText);
        castButton = findViewById(R.id.castButton);
        hexagramImageView = findViewById(R.id.hexagramImageView);
        hexagramNameTextView = findViewById(R.id.hexagramNameTextView);
        hexagramExplanationTextView = findViewById(R.id.hexagramExplanationTextView);
        hexagramChangingLinesTextView = findViewById(R.id.hexagramChangingLinesTextView);
        resultCardView = findViewById(R.id.resultCardView);

        // 隐藏结果卡片
        resultCardView.setVisibility(View.GONE);

        // 设置卜卦按钮
        castButton.setOnClickListener(v -> onCastClicked(this, v));
    }

    /**
     * Static bridge used by the click lambda; it only forwards to the instance's
     * performDivination.
     */
    static void onCastClicked(LiuyaoActivity activity, View v) {
        activity.performDivination();
    }

    /**
     * 显示卜卦结果
     */
    private static void showResult(LiuyaoActivity activity, String hexagramName, List<Integer> changingLines) {
        // 显示结果卡片
        activity.resultCardView.setVisibility(View.VISIBLE);

        // 显示卦象名称和解释
        activity.hexagramNameTextView.setText(hexagramName);
        // The name normally comes from castHexagram, which picks it from this map's keys, so the
        // fallback text only covers names not in the table.
        String explanation = activity.hexagrams.get(hexagramName);
        activity.hexagramExplanationTextView.setText(
                explanation != null ? explanation : "无法解析此卦象");

        // 显示动爻信息
        if (!changingLines.isEmpty()) {
            StringBuilder linesInfo = new StringBuilder("动爻：\n");
            // Each pos is an index from 0 to 5 into the six-entry yaoNames list; lines appear in
            // the order they were drawn, not sorted. For example, [4, 0] lists 五爻 before 初爻.
            for (int pos : changingLines) {
                linesInfo.append(activity.yaoNames.get(pos))
                        .append(" - ")
                        .append(activity.yaoMeanings.get(activity.yaoNames.get(pos)))
                        .append("\n");
            }
            activity.hexagramChangingLinesTextView.setText(linesInfo.toString());
            activity.hexagramChangingLinesTextView.setVisibility(View.VISIBLE);
        } else {
            activity.hexagramChangingLinesTextView.setText("无动爻，为静卦");
            activity.hexagramChangingLinesTextView.setVisibility(View.VISIBLE);
        }

        // 播放音效
        if (activity.settingsManager.isSoundEffectsEnabled()) {
            // Stops whatever is still playing, such as the spin sound started at the tap, so the
            // win sound is heard alone.
            activity.soundManager.stopAllSounds();
            activity.soundManager.playWheelWinSound();
        }
    }

    /**
     * 执行卜卦
     */
    private void performDivination() {
        // 获取问题
        String question = StringsKt.trim(questionEditText.getText().toString()).toString();
        // Trimming first means whitespace-only input counts as empty; the method returns before
        // any sound, animation or draw happens.
        if (question.isEmpty()) {
            Toast.makeText(this, "请输入您的问题", Toast.LENGTH_SHORT).show();
            return;
        }

        // 播放卜卦音效
        if (settingsManager.isSoundEffectsEnabled()) {
            soundManager.playWheelSpinSound();
        }

        // 执行卜卦动画
        animateDivination();

        // 模拟卜卦过程（在动画结束后出结果）
        Pair<String, List<Integer>> result = castHexagram(question);
        String hexagramName = result.getFirst();
        List<Integer> changingLines = result.getSecond();
        // The result is computed at once but shown 3000 ms later. The 1500 ms animation has
        // finished by then. Each tap posts its own delayed callback; onDestroy drops those still
        // pending.
        handler.postDelayed(
                () -> showResult(this, hexagramName, changingLines), 3000
        );
    }

    /**
     * 卜卦动画，模拟摇卦过程
     */
    private void animateDivination() {
        // 创建旋转动画
        ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(hexagramImageView,
                "rotation", 0f, 360f);
        // All three animators share this 1500 ms duration, so they end together and well before
        // the 3000 ms result delay.
        rotateAnimation.setDuration(1500);

        // 创建缩放动画
        ObjectAnimator scaleAnimationX = ObjectAnimator.ofFloat(hexagramImageView,
                "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleAnimationY = ObjectAnimator.ofFloat(hexagramImageView,
                "scaleY", 1f, 1.2f, 1f);

        scaleAnimationX.setDuration(1500);
        scaleAnimationY.setDuration(1500);

        // 同时执行动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotateAnimation, scaleAnimationX, scaleAnimationY);
        animatorSet.start();
    }

    /**
     * 随机生成卦象及动爻
     */
    private Pair<String, List<Integer>> castHexagram(String question) {
        // 使用问题文本和当前时间生成伪随机种子
        int seed = 0;
        // Adds up the char codes of the question, so reordered letters give the same sum. For
        // example, "ab" gives 97 + 98 = 195.
        for (int i = 0, length = question.length(); i < length; i++) {
            seed += question.charAt(i);
        }
        // The cast keeps only the low 32 bits of the clock, and int addition wraps on overflow, so
        // seed can be any int, negative included.
        seed += (int) System.currentTimeMillis();

        // The second argument is the sign extension of seed: 0 when seed is non-negative and -1
        // when it is negative, which widens the int seed to 64 bits.
        Random random = new XorWowRandom(seed, seed >> 31);

        // 获取随机卦象
        String[] hexagramArray = hexagrams.keySet().toArray(new String[0]);
        // nextInt(0, size) returns an index from 0 to size - 1, so every key in the table can be
        // drawn.
        String hexagram = hexagramArray[random.nextInt(0, hexagrams.size())];

        // 随机生成动爻（0-3个）
        int changingLinesCount = random.nextInt(0, 4);
        List<Integer> changingLines = new ArrayList<>();

        for (int i = 0; i < changingLinesCount; i++) {
            int pos;
            // Draws again while the position is already taken. With at most three of six positions
            // used, each loop ends quickly and the list never holds duplicates.
            do {
                pos = random.nextInt(0, 6);
            } while (changingLines.contains(pos)); // 避免重复

            changingLines.add(pos);
        }

        return new Pair<>(hexagram, changingLines);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止所有声音
        if (soundManager != null) {
            // Null-checked because soundManager is still null if initializeActivity failed before
            // creating it.
            soundManager.stopAllSounds();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so no showResult runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide-right exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sends the toolbar up arrow through onBackPressed so it gets the same slide
            // transition as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

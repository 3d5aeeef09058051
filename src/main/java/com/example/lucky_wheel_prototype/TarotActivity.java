/*
 * Runs a tarot reading over a per-activity copy of 22 card strings, each a name and its meaning
 * joined by " - ". initializeActivity binds three card slots, the text views and the buttons,
 * shuffles the deck and calls resetCards to show the card backs. onDrawClick reshuffles, turns up
 * the first spreadSize cards and writes their names and meanings into resultText and meaningText.
 * spreadSize is shared state set to 1 or 3 by onSpreadSelectClick: it decides how many slots
 * resetCards leaves visible and how many cards onDrawClick reads, so it must not exceed the three
 * bound slots.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.utils.SoundManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 塔罗牌占卜Activity
 * 从洗好的22张大阿卡纳中抽出一张或三张（过去、现在、未来），显示牌名和含义
 */
public final class TarotActivity extends BaseActivity {
    /**
     * Each entry must contain " - " after the name, because onDrawClick splits on it to get the
     * name shown in the result line.
     */
    private static final List<String> TAROT_CARDS = Arrays.asList("愚者 - 新的开始，冒险，自由", "魔术师 - 创造力，意志力，技能", "女祭司 - 直觉，内在智慧，神秘", "女皇 - 丰收，母性，创造", "皇帝 - 权威，领导力，控制", "教皇 - 传统，指导，信仰", "恋人 - 爱情，选择，和谐", "战车 - 成功，决心，控制", "力量 - 勇气，耐心，影响力", "隐士 - 反思，内心搜索，孤独", "命运之轮 - 变化，命运，周期", "正义 - 公正，平衡，真理", "倒吊人 - 牺牲，新视角，等待", "死神 - 结束，变化，转变", "节制 - 平衡，调和，适度", "恶魔 - 物质主义，欲望，束缚", "塔 - 突变，混乱，启示", "星星 - 希望，信心，目的", "月亮 - 幻觉，恐惧，不确定性", "太阳 - 成功，喜悦，活力", "审判 - 重生，内心呼唤，绝对", "世界 - 完成，整合，成就");
    /**
     * Indexed by slot in a three-card draw, so its length also caps spreadSize at 3.
     */
    private static final String[] POSITIONS = {"过去", "现在", "未来"};

    /**
     * A copy, so shuffling in place never reorders TAROT_CARDS itself.
     */
    private final List<String> deck = new ArrayList<>(TAROT_CARDS);
    /**
     * Starts at 3 to match the three bound slots; the spread dialog assigns only 1 or 3.
     */
    private int spreadSize = 3;

    private ImageView[] cardImages;
    private CardView[] cardContainers;
    private TextView resultText;
    private TextView meaningText;
    private TextView instructionText;
    private SoundManager soundManager;
    private AppSettingsManager settingsManager;

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_tarot);
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("塔罗牌占卜");
            }
            // The toolbar's up arrow ends the activity directly.
            toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));

            // Both arrays are parallel by slot index; resetCards and onDrawClick use the same i
            // for an image and its container.
            cardImages = new ImageView[] {findViewById(R.id.tarot_card_1), findViewById(R.id.tarot_card_2), findViewById(R.id.tarot_card_3)};
            cardContainers = new CardView[] {findViewById(R.id.card_container_1), findViewById(R.id.card_container_2), findViewById(R.id.card_container_3)};
            resultText = findViewById(R.id.result_text);
            meaningText = findViewById(R.id.meaning_text);
            instructionText = findViewById(R.id.instruction_text);
            Button drawButton = findViewById(R.id.draw_button);
            Button resetButton = findViewById(R.id.reset_button);

            soundManager = new SoundManager(this);
            settingsManager = AppSettingsManager.Companion.getInstance(this);

            drawButton.setOnClickListener(v -> onDrawClick(this, v));
            resetButton.setOnClickListener(new TarotClickListener(this, 1));
            instructionText.setOnClickListener(new FunctionClickListener(this, 6));
            findViewById(R.id.cards_container).setOnClickListener(new TarotClickListener(this, 0));

            Collections.shuffle(deck);
            // resetCards writes to every bound view, so it has to run after all of the
            // findViewById calls above.
            resetCards();
        } catch (Exception e) {
            // Any failure while binding views or building the managers goes to the inherited
            // handleError with a generic failure message.
            handleError("操作失败", e);
        }
    }

    /**
     * 抽牌：洗牌后取最上面的 spreadSize 张
     */
    static void onDrawClick(TarotActivity activity, View view) {
        // The flip sound plays only when sound effects are switched on in the app settings.
        if (activity.settingsManager.isSoundEffectsEnabled()) {
            activity.soundManager.playTarotFlipSound();
        }
        // A fresh shuffle before every draw means the same spread can give different cards without
        // a reset in between.
        Collections.shuffle(activity.deck);
        StringBuilder names = new StringBuilder("抽到的牌：");
        StringBuilder meanings = new StringBuilder();
        for (int i = 0; i < activity.spreadSize; i++) {
            String card = activity.deck.get(i);
            // The limit of 2 keeps everything after the first separator in parts[1]. Only
            // parts[0], the name, is used here; the full card string goes into the meanings.
            String[] parts = card.split(" - ", 2);
            activity.cardImages[i].setImageResource(R.drawable.ic_tarot);
            // For a three-card draw, names becomes the prefix followed by the three names joined
            // with 、, such as the prefix plus 愚者、塔、太阳. meanings gets three lines, each made of a
            // position label, a colon and the full card string.
            names.append(i == 0 ? "" : "、").append(parts[0]);
            if (i > 0) {
                meanings.append("\n");
            }
            // A single card gets no position label.
            if (activity.spreadSize > 1) {
                meanings.append(POSITIONS[i]).append("：");
            }
            meanings.append(card);
        }
        activity.resultText.setText(names);
        activity.meaningText.setText(meanings);
        activity.resultText.setVisibility(View.VISIBLE);
        activity.meaningText.setVisibility(View.VISIBLE);
    }

    static void onBackClick(TarotActivity activity, View view) {
        activity.finish();
    }

    /**
     * 选择牌阵：单张牌或三张牌（过去、现在、未来）
     */
    static void onSpreadSelectClick(TarotActivity activity, View view) {
        new AlertDialog.Builder(activity)
                .setTitle("选择牌阵")
                .setItems(new String[] {"单张牌", "三张牌（过去、现在、未来）"}, (dialog, which) -> {
                    // Item 0 chooses one card and any other item chooses three. Resetting right
                    // away shows or hides slots to match the new size and clears the old result.
                    activity.spreadSize = which == 0 ? 1 : 3;
                    activity.resetCards();
                })
                .show();
    }

    static void onShuffleClick(TarotActivity activity, View view) {
        Collections.shuffle(activity.deck);
        Toast.makeText(activity, "洗牌完成", Toast.LENGTH_SHORT).show();
    }

    static void onResetClick(TarotActivity activity, View view) {
        // The deck is reshuffled, then every slot is turned back and the result text is cleared.
        Collections.shuffle(activity.deck);
        activity.resetCards();
    }

    /**
     * 所有牌翻回背面，只显示当前牌阵的位置，清空结果
     */
    private void resetCards() {
        // With spreadSize 1, slot 0 stays visible and slots 1 and 2 become GONE. Every slot,
        // hidden or not, goes back to the card-back image.
        for (int i = 0; i < cardImages.length; i++) {
            cardImages[i].setImageResource(R.drawable.ic_tarot_back);
            cardContainers[i].setVisibility(i < spreadSize ? View.VISIBLE : View.GONE);
        }
        instructionText.setText(spreadSize == 1 ? "默念你的问题，点击抽牌抽取一张牌" : "默念你的问题，点击抽牌抽取三张牌：过去、现在、未来");
        resultText.setText("");
        meaningText.setText("");
        resultText.setVisibility(View.GONE);
        meaningText.setVisibility(View.GONE);
    }
}

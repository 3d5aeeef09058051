/*
 * Covers the tool screens reachable from the more tab; each test starts its screen fresh and
 * drives it through clicks, dialog buttons and clock advances. The helpers wrap setup, looper
 * idling, reading a TextView, click-then-idle, and finding which drawable resource an ImageView
 * was built from, so shown images can be compared with R.drawable ids. Where a result appears only
 * after a delay, wait advances the main looper clock before the outcome is read. Where outcomes
 * are random, tests accept any valid result and instead check that texts and images agree.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tool screens of the more tab. */
@RunWith(RobolectricTestRunner.class)
public class MoreToolsTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are ready
     * for the test.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Advances the main looper clock by millis, running each task that falls due in that span.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getCreatedFromResId gives the resource id the shown drawable was loaded from, which lets
     * tests compare it with R.drawable constants.
     */
    private static int imageRes(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // The picked date decides the sign; the table's boundary days fall on the right side.
    @Test
    public void constellationShowsTheSignOfThePickedDate() {
        ConstellationActivity a = start(ConstellationActivity.class);
        // Each case is month, day and expected sign, in pairs that straddle a boundary; for
        // example, 3/20 expects 双鱼座 and 3/21 expects 白羊座.
        String[][] cases = {{"3", "20", "双鱼座"}, {"3", "21", "白羊座"}, {"4", "19", "白羊座"}, {"4", "20", "金牛座"},
                {"12", "21", "射手座"}, {"12", "22", "摩羯座"}, {"1", "19", "摩羯座"}, {"1", "20", "水瓶座"},
                {"2", "18", "水瓶座"}, {"2", "19", "双鱼座"}, {"10", "23", "天秤座"}, {"10", "24", "天蝎座"}};
        for (String[] c : cases) {
            // Each pass reopens the picker, so the latest dialog is the one just shown.
            click(a, R.id.dateButton);
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, so month "3" is passed as 2.
            dialog.updateDate(2024, Integer.parseInt(c[0]) - 1, Integer.parseInt(c[1]));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The month/day pair is the failure message, naming the case that broke.
            assertEquals(c[0] + "/" + c[1], c[2], text(a, R.id.constellationNameTextView));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.luckySectionLayout).getVisibility());
        assertTrue(text(a, R.id.luckyNumberTextView).startsWith("今日幸运数字："));
    }

    @Test
    public void answerBookAnswersAQuestionAndRefusesABlankOne() {
        AnswerBookActivity a = start(AnswerBookActivity.class);
        EditText question = a.findViewById(R.id.questionEditText);
        // Whitespace-only input must count as blank, so the screen is expected to trim before it
        // checks.
        question.setText("   ");
        click(a, R.id.askButton);
        assertEquals("请输入你的问题", question.getError());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.answerTextView).getVisibility());

        question.setText("明天会下雨吗？");
        click(a, R.id.askButton);
        // The answer becomes visible only after a delay; 1.5 seconds of looper time covers it.
        wait(1500);
        assertEquals(View.VISIBLE, a.findViewById(R.id.answerTextView).getVisibility());
    }

    @Test
    public void decisionCoinPicksOneOfTwoOptions() {
        DecisionCoinActivity a = start(DecisionCoinActivity.class);
        ((EditText) a.findViewById(R.id.option_a_text)).setText("火锅");
        // Only option A is filled in, so the flip must be refused with a toast and no result.
        click(a, R.id.flip_button);
        assertEquals("请先输入两个选项", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.result_text).getVisibility());

        ((EditText) a.findViewById(R.id.option_b_text)).setText("烧烤");
        click(a, R.id.flip_button);
        wait(2000);
        String result = text(a, R.id.result_text);
        int coin = imageRes(a, R.id.coin_image);
        // Ties each result to its coin face: the first option goes with coin_img_1 and the second
        // with coin_img_0, so a text and an image from different outcomes fail.
        assertTrue(result, result.equals("结果: 火锅") && coin == R.drawable.coin_img_1
                || result.equals("结果: 烧烤") && coin == R.drawable.coin_img_0);
    }

    // One card, then three; each shows its own face and enters the history; reset empties it.
    @Test
    public void pokerDrawsOneOrThreeCardsKeepsHistoryAndResets() {
        PokerCardsActivity a = start(PokerCardsActivity.class);
        RecyclerView history = a.findViewById(R.id.historyRecyclerView);
        assertEquals("52/52 牌", text(a, R.id.deckInfoTextView));

        click(a, R.id.drawButton);
        // A second of looper time lets the draw's delayed result land before the deck text and
        // image are read.
        wait(1000);
        assertEquals("51/52 牌", text(a, R.id.deckInfoTextView));
        assertTrue(text(a, R.id.resultTextView).startsWith("抽取结果："));
        assertNotEquals(R.drawable.card_back, imageRes(a, R.id.cardImageView));
        assertEquals(1, history.getAdapter().getItemCount());

        // Choosing three cards must reveal the three-card layout before the draw.
        click(a, R.id.threeCardsRadioButton);
        assertEquals(View.VISIBLE, a.findViewById(R.id.multipleCardsLayout).getVisibility());
        click(a, R.id.drawButton);
        wait(2000);
        // One single draw plus one three-card draw leaves 52 − 1 − 3 = 48.
        assertEquals("48/52 牌", text(a, R.id.deckInfoTextView));
        // The result lists its three cards separated by ", ".
        assertEquals(3, text(a, R.id.resultTextView).split(", ").length);
        for (int id : new int[] {R.id.cardImageView2, R.id.cardImageView3, R.id.cardImageView4}) {
            assertNotEquals(R.drawable.card_back, imageRes(a, id));
        }
        // The history holds one entry per card drawn: 1 + 3 = 4.
        assertEquals(4, history.getAdapter().getItemCount());

        click(a, R.id.resetButton);
        assertEquals("牌组已重置", ShadowToast.getTextOfLatestToast());
        assertEquals("52/52 牌", text(a, R.id.deckInfoTextView));
        assertEquals(0, history.getAdapter().getItemCount());
    }

    // All 52 cards have a face of their own; a short deck is refused.
    @Test
    public void pokerEveryCardHasItsOwnFaceAndAShortDeckIsRefused() {
        PokerCardsActivity a = start(PokerCardsActivity.class);
        Set<Integer> faces = new HashSet<>();
        // Fifty single draws leave two cards, too few for the three-card draw tried next.
        for (int i = 0; i < 50; i++) {
            click(a, R.id.drawButton);
            wait(700);
            faces.add(imageRes(a, R.id.cardImageView));
        }
        click(a, R.id.threeCardsRadioButton);
        click(a, R.id.drawButton);
        assertEquals("牌组剩余牌不足，请重置牌组", ShadowToast.getTextOfLatestToast());
        // The refused draw leaves the deck unchanged at two.
        assertEquals("2/52 牌", text(a, R.id.deckInfoTextView));

        click(a, R.id.singleCardRadioButton);
        for (int i = 0; i < 2; i++) {
            click(a, R.id.drawButton);
            wait(700);
            faces.add(imageRes(a, R.id.cardImageView));
        }
        // Fifty plus two draws giving 52 distinct face resources proves no card repeated and each
        // card has its own image.
        assertEquals(52, faces.size());
        assertTrue(!faces.contains(R.drawable.card_back));
        click(a, R.id.drawButton);
        // With the deck at zero even a single draw is refused, with a toast different from the
        // short-deck one.
        assertEquals("牌已抽完，请重置牌组", ShadowToast.getTextOfLatestToast());
    }

    // Three cards or, as the spread picked, one
    @Test
    public void tarotDrawsThreeCardsWithTheirMeaningsAndResets() {
        TarotActivity a = start(TarotActivity.class);
        click(a, R.id.draw_button);
        // The result text lists card names after a prefix, joined by "、"; the meanings come one
        // per line.
        String[] names = text(a, R.id.result_text).replace("抽到的牌：", "").split("、");
        String[] meanings = text(a, R.id.meaning_text).split("\n");
        assertEquals(3, names.length);
        // A set of size three proves the three names differ.
        assertEquals(3, new HashSet<>(java.util.Arrays.asList(names)).size());
        String[] positions = {"过去：", "现在：", "未来："};
        for (int i = 0; i < 3; i++) {
            // Line i must begin with its position label, then the i-th name and " - ".
            assertTrue(meanings[i], meanings[i].startsWith(positions[i] + names[i] + " - "));
        }
        // After a draw the middle card shows ic_tarot; reset turns it back to ic_tarot_back.
        assertEquals(R.drawable.ic_tarot, imageRes(a, R.id.tarot_card_2));

        click(a, R.id.reset_button);
        assertEquals("", text(a, R.id.result_text));
        assertEquals(R.drawable.ic_tarot_back, imageRes(a, R.id.tarot_card_2));

        // tapping the cards shuffles; tapping the instruction picks the spread
        click(a, R.id.cards_container);
        assertEquals("洗牌完成", ShadowToast.getTextOfLatestToast());
        // The instruction opens a list dialog. Picking item 0 gives the one-card spread, as the
        // checks below show: card_container_2 hides, and a draw yields a single name with no past
        // label.
        click(a, R.id.instruction_text);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(View.GONE, a.findViewById(R.id.card_container_2).getVisibility());
        click(a, R.id.draw_button);
        assertEquals(1, text(a, R.id.result_text).split("、").length);
        assertTrue(text(a, R.id.meaning_text), !text(a, R.id.meaning_text).contains("过去"));
    }

    // The faces shown are the values the text reports.
    @Test
    public void diceRollOneOrThreeDice() {
        DiceActivity a = start(DiceActivity.class);
        // faces[v - 1] is the image for value v; for example, a 4 maps to ic_dice_4.
        int[] faces = {R.drawable.ic_dice_1, R.drawable.ic_dice_2, R.drawable.ic_dice_3,
                R.drawable.ic_dice_4, R.drawable.ic_dice_5, R.drawable.ic_dice_6};
        click(a, R.id.rollButton);
        int one = Integer.parseInt(text(a, R.id.resultTextView).replace("点数：", ""));
        assertEquals(faces[one - 1], imageRes(a, R.id.diceImageView));

        click(a, R.id.threeDiceRadioButton);
        // Three-dice mode hides the single-die image.
        assertEquals(View.GONE, a.findViewById(R.id.diceImageView).getVisibility());
        click(a, R.id.rollButton);
        // After the prefix, the text reads "a + b + c = sum"; splitting on " = " separates the
        // terms from the total.
        String[] parts = text(a, R.id.resultTextView).replace("点数：", "").split(" = ");
        // The plus sign is escaped because split takes a regular expression.
        String[] values = parts[0].split(" \\+ ");
        int[] ids = {R.id.topDiceImageView, R.id.leftDiceImageView, R.id.rightDiceImageView};
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            int v = Integer.parseInt(values[i]);
            assertTrue(v >= 1 && v <= 6);
            assertEquals(faces[v - 1], imageRes(a, ids[i]));
            sum += v;
        }
        // The reported total must equal the sum of the three shown values.
        assertEquals(sum, Integer.parseInt(parts[1]));
    }

    // The more-functions cards open FAQ and feedback; FAQ opens with its title.
    @Test
    public void moreFunctionsOpensFaqAndFeedback() {
        MoreFunctionsActivity a = start(MoreFunctionsActivity.class);
        click(a, R.id.card_faq);
        assertEquals(FAQActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.card_feedback);
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The screens opened above are only recorded as intents, not launched, so FAQ is started
        // here on its own.
        FAQActivity faq = start(FAQActivity.class);
        assertEquals("常见问题", faq.getSupportActionBar().getTitle());
        // Selecting home, the up button, must finish the activity.
        shadowOf(faq).clickMenuItem(android.R.id.home);
        assertTrue(faq.isFinishing());
    }

    @Test
    public void feedbackRefusesAShortTextAndAcceptsALongOne() {
        FeedbackActivity a = start(FeedbackActivity.class);
        EditText content = a.findViewById(R.id.feedbackContentEditText);
        // This three-character text is below the minimum length, and it stays in the field after
        // the refusal.
        content.setText("太短了");
        click(a, R.id.submitFeedbackButton);
        assertEquals("反馈内容过短，请提供更详细的信息", ShadowToast.getTextOfLatestToast());
        assertEquals("太短了", content.getText().toString());

        click(a, R.id.bugReportRadioButton);
        content.setText("转盘停下后结果显示的不是指针指向的选项");
        ((EditText) a.findViewById(R.id.contactEditText)).setText("user@example.com");
        click(a, R.id.submitFeedbackButton);
        assertEquals("感谢您的反馈！我们将尽快处理。", ShadowToast.getTextOfLatestToast());
        // A successful submit clears the text and switches the type back to the "other" button,
        // even though bug report was picked.
        assertEquals("", content.getText().toString());
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.otherFeedbackRadioButton)).isChecked());
    }
}

/*
 * Opens the more tab of MainActivity and clicks every feature card, checking that each click
 * starts the expected activity, matched by full class name in the app package. The card table
 * pairs a view id with a simple class name. The looper is idled after each click, so a posted
 * start has run before the started intent is read.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The more tab of the main screen; each of its cards opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = host.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(R.id.navigation_more);
        // Idling commits the tab switch, so the card views exist for findViewById.
        shadowOf(Looper.getMainLooper()).idle();

        // Each row holds a card view id, boxed as an Integer, and the simple class name of its
        // screen; the package prefix is added in the assertion.
        Object[][] cards = {
                {R.id.card_constellation, "ConstellationActivity"}, {R.id.card_tarot, "TarotActivity"},
                {R.id.card_star_dice, "DiceActivity"}, {R.id.card_answer_book, "AnswerBookActivity"},
                {R.id.card_decision_coin, "DecisionCoinActivity"}, {R.id.card_choice_cards, "PokerCardsActivity"},
                {R.id.card_bazi, "BaziActivity"}, {R.id.card_ziwei_doushu, "ZiweiDoushuActivity"},
                {R.id.card_meihua_yishu, "MeihuaYishuActivity"}, {R.id.card_liuyao, "LiuyaoActivity"},
                {R.id.card_face_palm_reading, "FacePalmReadingActivity"},
                {R.id.card_dream_interpretation, "DreamInterpretationActivity"},
                {R.id.card_more_functions, "MoreFunctionsActivity"}};
        for (Object[] card : cards) {
            // The cast unboxes the stored id for findViewById.
            host.findViewById((Integer) card[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each card's check sees only
            // its own start.
            assertEquals("com.example.lucky_wheel_prototype." + card[1],
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

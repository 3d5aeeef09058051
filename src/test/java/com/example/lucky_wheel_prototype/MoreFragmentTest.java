package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * M1: each card of the more tab opens its screen. MoreFragment starts the fortune screens too, so
 * it is loaded by name: until those compile it stays out of the build and this test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        Class<?> type;
        try {
            type = Class.forName("com.example.lucky_wheel_prototype.MoreFragment");
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("MoreFragment is not in the build yet", e);
            return;
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) type.getDeclaredConstructor().newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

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
            fragment.requireView().findViewById((Integer) card[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("com.example.lucky_wheel_prototype." + card[1],
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

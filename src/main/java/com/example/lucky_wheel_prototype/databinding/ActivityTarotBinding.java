/*
 * Gathers the sixteen views of the activity_tarot layout under its ConstraintLayout root: a
 * Barrier, three CardViews, three ImageViews, a LinearLayout, two Buttons, four TextViews, a
 * Toolbar and a divider. Either inflate overload hands the inflated root to bind. bind looks the
 * views up one by one in a fixed order. It builds the binding only if all sixteen are present;
 * otherwise it throws with the resource name of the first missing ID.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityTarotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet bind still requires it.
   * Removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier buttonBarrier;

  /**
   * The three CardViews and three ImageViews are separate fields with numbered IDs. The binding
   * offers no array or list over them.
   */
  @NonNull
  public final CardView cardContainer1;

  @NonNull
  public final CardView cardContainer2;

  @NonNull
  public final CardView cardContainer3;

  /**
   * Bound on its own ID. bind does not check that the CardViews sit inside it.
   */
  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final Button drawButton;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView meaningText;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView tarotCard1;

  @NonNull
  public final ImageView tarotCard2;

  @NonNull
  public final ImageView tarotCard3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Private, so the only way to get an instance is bind, after every argument has passed its null
   * check.
   */
  private ActivityTarotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull CardView cardContainer1,
      @NonNull CardView cardContainer2, @NonNull CardView cardContainer3,
      @NonNull LinearLayout cardsContainer, @NonNull TextView disclaimerText,
      @NonNull Button drawButton, @NonNull TextView instructionText, @NonNull TextView meaningText,
      @NonNull Button resetButton, @NonNull TextView resultText, @NonNull ImageView tarotCard1,
      @NonNull ImageView tarotCard2, @NonNull ImageView tarotCard3, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.cardContainer1 = cardContainer1;
    this.cardContainer2 = cardContainer2;
    this.cardContainer3 = cardContainer3;
    this.cardsContainer = cardsContainer;
    this.disclaimerText = disclaimerText;
    this.drawButton = drawButton;
    this.instructionText = instructionText;
    this.meaningText = meaningText;
    this.resetButton = resetButton;
    this.resultText = resultText;
    this.tarotCard1 = tarotCard1;
    this.tarotCard2 = tarotCard2;
    this.tarotCard3 = tarotCard3;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects. A
    // given parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_tarot, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id holds the most recent ID tried, which after a break is the one that was not found.
    missingId: {
      id = R.id.button_barrier;
      // The generic lookup is cast to Barrier on assignment. A view of another class at this ID
      // throws ClassCastException instead of reaching the missing-view branch.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.card_container_1;
      CardView cardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer1 == null) {
        break missingId;
      }

      id = R.id.card_container_2;
      CardView cardContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer2 == null) {
        break missingId;
      }

      id = R.id.card_container_3;
      CardView cardContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer3 == null) {
        break missingId;
      }

      id = R.id.cards_container;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.draw_button;
      Button drawButton = ViewBindings.findChildViewById(rootView, id);
      if (drawButton == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.meaning_text;
      TextView meaningText = ViewBindings.findChildViewById(rootView, id);
      if (meaningText == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tarot_card_1;
      ImageView tarotCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tarotCard1 == null) {
        break missingId;
      }

      id = R.id.tarot_card_2;
      ImageView tarotCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tarotCard2 == null) {
        break missingId;
      }

      id = R.id.tarot_card_3;
      ImageView tarotCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tarotCard3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Only reached with all sixteen views found. The cast still fails if the root given to bind
      // is not a ConstraintLayout.
      return new ActivityTarotBinding((ConstraintLayout) rootView, buttonBarrier, cardContainer1,
          cardContainer2, cardContainer3, cardsContainer, disclaimerText, drawButton,
          instructionText, meaningText, resetButton, resultText, tarotCard1, tarotCard2, tarotCard3,
          toolbar, toolbarDivider);
    }
    // Example: if draw_button is absent, the six views before it were found and bind never tries
    // instruction_text or any later ID. The message ends with the name of draw_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to twenty-three views of the poker-cards layout, plus its root,
 * so screen code reads fields instead of calling findViewById. Either inflate overload builds the
 * tree from R.layout.activity_poker_cards and attaches it to a parent only when asked. It then
 * hands the root to bind. bind resolves each required view by id in alphabetical id order and
 * throws at the first one absent; otherwise it passes all of them to the private constructor.
 * Every field is final, so a binding's view references stay fixed for its lifetime.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

/**
 * Final, and built only through its static factories; ViewBinding itself asks only for getRoot.
 */
public final class ActivityPokerCardsBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and reachable only through getRoot; it is typed
   * ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RadioGroup cardCountRadioGroup;

  /**
   * First of four ImageView fields, cardImageView to cardImageView4, each resolved by its own id;
   * bind fails if any of the four is absent, so code using this binding can rely on all four
   * existing.
   */
  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView cardImageView2;

  @NonNull
  public final ImageView cardImageView3;

  @NonNull
  public final ImageView cardImageView4;

  /**
   * First of four CardView fields, cardView to cardView4, resolved and required the same way as
   * the image views.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final TextView deckInfoTextView;

  @NonNull
  public final Button drawButton;

  /**
   * Only looked up here; this class gives it no adapter or layout manager, so the code holding the
   * binding must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTitleTextView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final LinearLayout multipleCardsLayout;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final CardView resultCardView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final RadioButton singleCardRadioButton;

  @NonNull
  public final RadioButton threeCardsRadioButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast; its id is
   * toolbar_divider, unlike the camelCase ids behind the other fields.
   */
  @NonNull
  public final View toolbarDivider;

  private ActivityPokerCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull RadioGroup cardCountRadioGroup,
      @NonNull ImageView cardImageView, @NonNull ImageView cardImageView2,
      @NonNull ImageView cardImageView3, @NonNull ImageView cardImageView4,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull TextView deckInfoTextView, @NonNull Button drawButton,
      @NonNull RecyclerView historyRecyclerView, @NonNull TextView historyTitleTextView,
      @NonNull TextView instructionTextView, @NonNull LinearLayout multipleCardsLayout,
      @NonNull Button resetButton, @NonNull CardView resultCardView,
      @NonNull TextView resultTextView, @NonNull RadioButton singleCardRadioButton,
      @NonNull RadioButton threeCardsRadioButton, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cardCountRadioGroup = cardCountRadioGroup;
    this.cardImageView = cardImageView;
    this.cardImageView2 = cardImageView2;
    this.cardImageView3 = cardImageView3;
    this.cardImageView4 = cardImageView4;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.deckInfoTextView = deckInfoTextView;
    this.drawButton = drawButton;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitleTextView = historyTitleTextView;
    this.instructionTextView = instructionTextView;
    this.multipleCardsLayout = multipleCardsLayout;
    this.resetButton = resetButton;
    this.resultCardView = resultCardView;
    this.resultTextView = resultTextView;
    this.singleCardRadioButton = singleCardRadioButton;
    this.threeCardsRadioButton = threeCardsRadioButton;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; every other field is a descendant of
   * this view, since bind searched only below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout attributes
   * on the layout's root element are not applied until the view is added to a container.
   */
  @NonNull
  public static ActivityPokerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPokerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams suited to
    // parent without adding the view; the add happens separately below.
    View root = inflater.inflate(R.layout.activity_poker_cards, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any requested attach has already happened before bind runs, so a bind failure leaves the
    // view in the parent.
    return bind(root);
  }

  /**
   * rootView must contain every listed id beneath it and must itself be a ConstraintLayout; the
   * cast runs only after all twenty-three lookups succeed, so a wrong root type surfaces as
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityPokerCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed. Example: if drawButton is absent, the first eleven lookups succeed, id becomes
      // R.id.drawButton, its lookup returns null, and the break skips the remaining eleven checks.
      id = R.id.buttonLayout;
      // findChildViewById searches rootView's descendants, and its generic result is cast to the
      // declared local type, so a view with this id but a different class throws
      // ClassCastException instead of breaking out.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cardCountRadioGroup;
      RadioGroup cardCountRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardCountRadioGroup == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardImageView2;
      ImageView cardImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView2 == null) {
        break missingId;
      }

      id = R.id.cardImageView3;
      ImageView cardImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView3 == null) {
        break missingId;
      }

      id = R.id.cardImageView4;
      ImageView cardImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView4 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.deckInfoTextView;
      TextView deckInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (deckInfoTextView == null) {
        break missingId;
      }

      id = R.id.drawButton;
      Button drawButton = ViewBindings.findChildViewById(rootView, id);
      if (drawButton == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyTitleTextView;
      TextView historyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleTextView == null) {
        break missingId;
      }

      id = R.id.instructionTextView;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.multipleCardsLayout;
      LinearLayout multipleCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleCardsLayout == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.resultCardView;
      CardView resultCardView = ViewBindings.findChildViewById(rootView, id);
      if (resultCardView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.singleCardRadioButton;
      RadioButton singleCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (singleCardRadioButton == null) {
        break missingId;
      }

      id = R.id.threeCardsRadioButton;
      RadioButton threeCardsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (threeCardsRadioButton == null) {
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

      // Reached only when every lookup returned a view; the argument order must match the
      // constructor's parameter list, which assigns each view to the field of the same name.
      return new ActivityPokerCardsBinding((ConstraintLayout) rootView, buttonLayout,
          cardCountRadioGroup, cardImageView, cardImageView2, cardImageView3, cardImageView4,
          cardView, cardView2, cardView3, cardView4, deckInfoTextView, drawButton, historyRecyclerView,
          historyTitleTextView, instructionTextView, multipleCardsLayout, resetButton,
          resultCardView, resultTextView, singleCardRadioButton, threeCardsRadioButton, toolbar,
          toolbarDivider);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in this lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the dice-rolling layout: a card, a nested
 * ConstraintLayout, four dice image views, two guidelines, a radio group with one-dice and
 * three-dice buttons, a roll button, a result text, and a toolbar with its divider. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up all fifteen children in a
 * fixed order, then either builds the binding or throws, naming the first id it could not find.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDiceBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the layout; diceContainer is a separate ConstraintLayout found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView diceAreaCard;

  @NonNull
  public final ConstraintLayout diceContainer;

  @NonNull
  public final RadioGroup diceCountRadioGroup;

  @NonNull
  public final ImageView diceImageView;

  /**
   * Guidelines are required like any other view, so a layout without them also makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView leftDiceImageView;

  /**
   * These are the one-dice and three-dice buttons the binding holds from the radio group; the
   * group itself is diceCountRadioGroup.
   */
  @NonNull
  public final RadioButton oneDiceRadioButton;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final ImageView rightDiceImageView;

  @NonNull
  public final MaterialButton rollButton;

  @NonNull
  public final RadioButton threeDiceRadioButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ImageView topDiceImageView;

  /**
   * Sixteen parameters: the root, then the fifteen children in the same order bind finds them.
   * Only bind calls this.
   */
  private ActivityDiceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView diceAreaCard,
      @NonNull ConstraintLayout diceContainer, @NonNull RadioGroup diceCountRadioGroup,
      @NonNull ImageView diceImageView, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVertical, @NonNull ImageView leftDiceImageView,
      @NonNull RadioButton oneDiceRadioButton, @NonNull TextView resultTextView,
      @NonNull ImageView rightDiceImageView, @NonNull MaterialButton rollButton,
      @NonNull RadioButton threeDiceRadioButton, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider, @NonNull ImageView topDiceImageView) {
    this.rootView = rootView;
    this.diceAreaCard = diceAreaCard;
    this.diceContainer = diceContainer;
    this.diceCountRadioGroup = diceCountRadioGroup;
    this.diceImageView = diceImageView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.leftDiceImageView = leftDiceImageView;
    this.oneDiceRadioButton = oneDiceRadioButton;
    this.resultTextView = resultTextView;
    this.rightDiceImageView = rightDiceImageView;
    this.rollButton = rollButton;
    this.threeDiceRadioButton = threeDiceRadioButton;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.topDiceImageView = topDiceImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, which still lets parent supply
    // layout params. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field names, and each one overwrites id before
    // searching, so a break leaves id at the first missing view. For example, if both rollButton
    // and topDiceImageView are absent, the error names R.id.rollButton, because it is checked
    // first.
    missingId: {
      id = R.id.diceAreaCard;
      CardView diceAreaCard = ViewBindings.findChildViewById(rootView, id);
      if (diceAreaCard == null) {
        break missingId;
      }

      id = R.id.diceContainer;
      ConstraintLayout diceContainer = ViewBindings.findChildViewById(rootView, id);
      if (diceContainer == null) {
        break missingId;
      }

      id = R.id.diceCountRadioGroup;
      RadioGroup diceCountRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (diceCountRadioGroup == null) {
        break missingId;
      }

      id = R.id.diceImageView;
      ImageView diceImageView = ViewBindings.findChildViewById(rootView, id);
      if (diceImageView == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.leftDiceImageView;
      ImageView leftDiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftDiceImageView == null) {
        break missingId;
      }

      id = R.id.oneDiceRadioButton;
      RadioButton oneDiceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (oneDiceRadioButton == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.rightDiceImageView;
      ImageView rightDiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightDiceImageView == null) {
        break missingId;
      }

      id = R.id.rollButton;
      MaterialButton rollButton = ViewBindings.findChildViewById(rootView, id);
      if (rollButton == null) {
        break missingId;
      }

      id = R.id.threeDiceRadioButton;
      RadioButton threeDiceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (threeDiceRadioButton == null) {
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

      id = R.id.topDiceImageView;
      ImageView topDiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (topDiceImageView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. The arguments must keep the constructor's
      // parameter order, because several share the ImageView or RadioButton type and a swap would
      // still compile.
      return new ActivityDiceBinding((ConstraintLayout) rootView, diceAreaCard, diceContainer,
          diceCountRadioGroup, diceImageView, guidelineHorizontal, guidelineVertical,
          leftDiceImageView, oneDiceRadioButton, resultTextView, rightDiceImageView, rollButton,
          threeDiceRadioButton, toolbar, toolbarDivider, topDiceImageView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the
    // NullPointerException message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

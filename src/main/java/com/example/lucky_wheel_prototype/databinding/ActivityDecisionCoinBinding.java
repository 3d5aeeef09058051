/*
 * Gives typed, non-null references to the views of the coin-flip decision layout: a coin image, a
 * flip button, two text inputs in a card, a result text, and a toolbar with its divider. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityDecisionCoinBinding implements ViewBinding {
  /**
   * Root of the bound layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final Button flipButton;

  @NonNull
  public final EditText optionAText;

  @NonNull
  public final EditText optionBText;

  @NonNull
  public final CardView optionsCard;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Only bind calls this, and only after every lookup returned a view, so every field is set to a
   * view that exists.
   */
  private ActivityDecisionCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinImage, @NonNull Button flipButton, @NonNull EditText optionAText,
      @NonNull EditText optionBText, @NonNull CardView optionsCard,
      @NonNull TextView resultText, @NonNull Toolbar toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.coinImage = coinImage;
    this.flipButton = flipButton;
    this.optionAText = optionAText;
    this.optionBText = optionBText;
    this.optionsCard = optionsCard;
    this.resultText = resultText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecisionCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecisionCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, which still lets parent supply
    // layout params. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_decision_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecisionCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When one returns null and breaks out of this labeled block, id
    // still holds the missing view's id for the message below.
    missingId: {
      id = R.id.coin_image;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.flip_button;
      Button flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = R.id.option_a_text;
      EditText optionAText = ViewBindings.findChildViewById(rootView, id);
      if (optionAText == null) {
        break missingId;
      }

      id = R.id.option_b_text;
      EditText optionBText = ViewBindings.findChildViewById(rootView, id);
      if (optionBText == null) {
        break missingId;
      }

      id = R.id.options_card;
      CardView optionsCard = ViewBindings.findChildViewById(rootView, id);
      if (optionsCard == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityDecisionCoinBinding((ConstraintLayout) rootView, coinImage, flipButton,
          optionAText, optionBText, optionsCard, resultText, toolbar, toolbarDivider);
    }
    // Example: if coin_image and flip_button are found but option_a_text is not, id is
    // R.id.option_a_text, and its full resource name, in package:type/entry form, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

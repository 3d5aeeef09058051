/*
 * Gives typed access to the constellation screen's views: a name, a date-range text and an image
 * for the sign, a date button, detail and personality texts, today's luck, lucky colour and number
 * texts inside a lucky section layout, a toolbar and a divider. Creation always goes through bind,
 * reached directly or from either inflate overload. bind checks all twelve child ids in a fixed
 * order before calling the private constructor, so no field of a returned binding is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityConstellationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView constellationDateRangeTextView;

  @NonNull
  public final ImageView constellationImageView;

  @NonNull
  public final TextView constellationNameTextView;

  @NonNull
  public final Button dateButton;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView luckyColorTextView;

  @NonNull
  public final TextView luckyNumberTextView;

  /**
   * A LinearLayout lookup like the rows in other screens; only its id and class are relied on
   * here, not its children.
   */
  @NonNull
  public final LinearLayout luckySectionLayout;

  @NonNull
  public final TextView personalityTextView;

  @NonNull
  public final TextView todayLuckTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  private ActivityConstellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView constellationDateRangeTextView, @NonNull ImageView constellationImageView,
      @NonNull TextView constellationNameTextView, @NonNull Button dateButton,
      @NonNull TextView detailTextView, @NonNull TextView luckyColorTextView,
      @NonNull TextView luckyNumberTextView, @NonNull LinearLayout luckySectionLayout,
      @NonNull TextView personalityTextView, @NonNull TextView todayLuckTextView,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider) {
    // Assignment only, no checks: the constructor trusts that bind has found every view.
    this.rootView = rootView;
    this.constellationDateRangeTextView = constellationDateRangeTextView;
    this.constellationImageView = constellationImageView;
    this.constellationNameTextView = constellationNameTextView;
    this.dateButton = dateButton;
    this.detailTextView = detailTextView;
    this.luckyColorTextView = luckyColorTextView;
    this.luckyNumberTextView = luckyNumberTextView;
    this.luckySectionLayout = luckySectionLayout;
    this.personalityTextView = personalityTextView;
    this.todayLuckTextView = todayLuckTextView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as its concrete ConstraintLayout class, which narrows the View return type
    // of the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is produced detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false. Attaching is done separately so that the value handed to
    // bind is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_constellation, parent, false);
    // Relies on parent being non-null whenever this is true; nothing guards the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The failing id survives in id because it is written before the lookup, so the break leaves
      // it pointing at the absent view.
      id = R.id.constellationDateRangeTextView;
      TextView constellationDateRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (constellationDateRangeTextView == null) {
        break missingId;
      }

      id = R.id.constellationImageView;
      ImageView constellationImageView = ViewBindings.findChildViewById(rootView, id);
      if (constellationImageView == null) {
        break missingId;
      }

      id = R.id.constellationNameTextView;
      TextView constellationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (constellationNameTextView == null) {
        break missingId;
      }

      // These ids are camelCase, while toolbar and toolbar_divider use underscores. Each name must
      // match the layout's id exactly, and R.id.dateButton is a separate id from the date_button
      // used by the bazi layout.
      id = R.id.dateButton;
      Button dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.luckyColorTextView;
      TextView luckyColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (luckyColorTextView == null) {
        break missingId;
      }

      id = R.id.luckyNumberTextView;
      TextView luckyNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberTextView == null) {
        break missingId;
      }

      id = R.id.luckySectionLayout;
      LinearLayout luckySectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckySectionLayout == null) {
        break missingId;
      }

      id = R.id.personalityTextView;
      TextView personalityTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalityTextView == null) {
        break missingId;
      }

      id = R.id.todayLuckTextView;
      TextView todayLuckTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayLuckTextView == null) {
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

      // All twelve lookups passed; the cast to ConstraintLayout throws ClassCastException if the
      // layout's root is another class.
      return new ActivityConstellationBinding((ConstraintLayout) rootView,
          constellationDateRangeTextView, constellationImageView, constellationNameTextView,
          dateButton, detailTextView, luckyColorTextView, luckyNumberTextView, luckySectionLayout,
          personalityTextView, todayLuckTextView, toolbar, toolbarDivider);
    }
    // Example: if todayLuckTextView is missing, nine lookups succeed and the tenth breaks. id
    // still equals R.id.todayLuckTextView, so the exception message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

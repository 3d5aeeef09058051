/*
 * Exposes typed references to the views of the bazi screen layout, whose root is a
 * CoordinatorLayout rather than a ConstraintLayout. The views are date and time buttons inside a
 * date-time card, a calculate button, a result card, title, description and several output texts,
 * a toolbar and a divider. Both inflate overloads funnel into bind, which looks up all thirteen
 * child ids in alphabetical order of field name and stops at the first miss. Only a full match
 * reaches the private constructor, so every field on a returned instance is set.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBaziBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView baziText;

  @NonNull
  public final Button calculateButton;

  @NonNull
  public final Button dateButton;

  /**
   * Declared as MaterialCardView while resultCard is a plain CardView. The view in the layout must
   * be of the declared class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView dateTimeCard;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView lifeElementText;

  @NonNull
  public final TextView luckyNumbersText;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final Button timeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Takes the root already cast to CoordinatorLayout plus the thirteen found children, in the same
   * order bind looks them up.
   */
  private ActivityBaziBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView analysisText,
      @NonNull TextView baziText, @NonNull Button calculateButton, @NonNull Button dateButton,
      @NonNull MaterialCardView dateTimeCard, @NonNull TextView descriptionText,
      @NonNull TextView lifeElementText, @NonNull TextView luckyNumbersText,
      @NonNull CardView resultCard, @NonNull Button timeButton, @NonNull TextView titleText,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.analysisText = analysisText;
    this.baziText = baziText;
    this.calculateButton = calculateButton;
    this.dateButton = dateButton;
    this.dateTimeCard = dateTimeCard;
    this.descriptionText = descriptionText;
    this.lifeElementText = lifeElementText;
    this.luckyNumbersText = luckyNumbersText;
    this.resultCard = resultCard;
    this.timeButton = timeButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same view bind received, so getRoot().findViewById reaches the same children as the
    // public fields.
    return rootView;
  }

  @NonNull
  public static ActivityBaziBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The flag is honoured one step later, so bind always gets the
    // layout's own root and not the container.
    View root = inflater.inflate(R.layout.activity_bazi, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so a container is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaziBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Setting id first means the value left after a break is always the id that failed, which is
      // what the message after the block reports.
      id = R.id.analysis_text;
      TextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.bazi_text;
      TextView baziText = ViewBindings.findChildViewById(rootView, id);
      if (baziText == null) {
        break missingId;
      }

      id = R.id.calculate_button;
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.date_button;
      Button dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      // The lookup is generic, so the class check happens on assignment; a non-Material card under
      // this id fails here rather than returning null.
      id = R.id.date_time_card;
      MaterialCardView dateTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeCard == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.life_element_text;
      TextView lifeElementText = ViewBindings.findChildViewById(rootView, id);
      if (lifeElementText == null) {
        break missingId;
      }

      id = R.id.lucky_numbers_text;
      TextView luckyNumbersText = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumbersText == null) {
        break missingId;
      }

      id = R.id.result_card;
      CardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.time_button;
      Button timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // All thirteen views were found. The cast is the last check and fails if the layout's root
      // is not a CoordinatorLayout.
      return new ActivityBaziBinding((CoordinatorLayout) rootView, analysisText, baziText,
          calculateButton, dateButton, dateTimeCard, descriptionText, lifeElementText,
          luckyNumbersText, resultCard, timeButton, titleText, toolbar, toolbarDivider);
    }
    // Example: with time_button absent, nine lookups succeed and the tenth breaks. id then holds
    // R.id.time_button, and the thrown message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the dream-interpretation layout: a keyword
 * input, a search button, six category text views, a title text, an interpretation text, and a
 * toolbar with its divider. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up all twelve children in a fixed order, then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityDreamInterpretationBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchDream;

  @NonNull
  public final EditText etDreamKeyword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * The six tvCategory fields are separate TextViews with no shared container in this binding, so
   * each one is looked up and checked on its own.
   */
  @NonNull
  public final TextView tvCategoryActions;

  @NonNull
  public final TextView tvCategoryAnimals;

  @NonNull
  public final TextView tvCategoryEmotions;

  @NonNull
  public final TextView tvCategoryNatural;

  @NonNull
  public final TextView tvCategoryObjects;

  @NonNull
  public final TextView tvCategoryPeople;

  @NonNull
  public final TextView tvDreamInterpretation;

  @NonNull
  public final TextView tvDreamTitle;

  /**
   * The root plus twelve views. Eight parameters are TextView, so only the order in which bind
   * passes them keeps each field pointing at the right view.
   */
  private ActivityDreamInterpretationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchDream, @NonNull EditText etDreamKeyword, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider, @NonNull TextView tvCategoryActions,
      @NonNull TextView tvCategoryAnimals, @NonNull TextView tvCategoryEmotions,
      @NonNull TextView tvCategoryNatural, @NonNull TextView tvCategoryObjects,
      @NonNull TextView tvCategoryPeople, @NonNull TextView tvDreamInterpretation,
      @NonNull TextView tvDreamTitle) {
    this.rootView = rootView;
    this.btnSearchDream = btnSearchDream;
    this.etDreamKeyword = etDreamKeyword;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvCategoryActions = tvCategoryActions;
    this.tvCategoryAnimals = tvCategoryAnimals;
    this.tvCategoryEmotions = tvCategoryEmotions;
    this.tvCategoryNatural = tvCategoryNatural;
    this.tvCategoryObjects = tvCategoryObjects;
    this.tvCategoryPeople = tvCategoryPeople;
    this.tvDreamInterpretation = tvDreamInterpretation;
    this.tvDreamTitle = tvDreamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, which still lets parent supply
    // layout params. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_dream_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamInterpretationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. A null result breaks out with id naming the first
    // missing view and skips every lookup after it.
    missingId: {
      id = R.id.btn_search_dream;
      Button btnSearchDream = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDream == null) {
        break missingId;
      }

      id = R.id.et_dream_keyword;
      EditText etDreamKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etDreamKeyword == null) {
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

      id = R.id.tv_category_actions;
      TextView tvCategoryActions = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryActions == null) {
        break missingId;
      }

      id = R.id.tv_category_animals;
      TextView tvCategoryAnimals = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAnimals == null) {
        break missingId;
      }

      id = R.id.tv_category_emotions;
      TextView tvCategoryEmotions = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEmotions == null) {
        break missingId;
      }

      id = R.id.tv_category_natural;
      TextView tvCategoryNatural = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNatural == null) {
        break missingId;
      }

      id = R.id.tv_category_objects;
      TextView tvCategoryObjects = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryObjects == null) {
        break missingId;
      }

      id = R.id.tv_category_people;
      TextView tvCategoryPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPeople == null) {
        break missingId;
      }

      id = R.id.tv_dream_interpretation;
      TextView tvDreamInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (tvDreamInterpretation == null) {
        break missingId;
      }

      id = R.id.tv_dream_title;
      TextView tvDreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDreamTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires a ConstraintLayout root.
      return new ActivityDreamInterpretationBinding((ConstraintLayout) rootView, btnSearchDream,
          etDreamKeyword, toolbar, toolbarDivider, tvCategoryActions, tvCategoryAnimals,
          tvCategoryEmotions, tvCategoryNatural, tvCategoryObjects, tvCategoryPeople,
          tvDreamInterpretation, tvDreamTitle);
    }
    // Example: if every view is present except tv_category_natural, the lookups stop at that id,
    // and the message ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

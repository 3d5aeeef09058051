/*
 * Binds the activity_feedback layout: two EditTexts, a RadioGroup with three RadioButtons, a
 * submit Button, and the toolbar with its divider. Callers either inflate the layout through
 * inflate or pass an existing root to bind. bind resolves nine ids in a fixed order and treats
 * each as required. It builds the binding only when all are found, and otherwise throws with the
 * name of the first absent id. The group and its buttons are held as separate fields, with no link
 * between them in this class beyond the view tree.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, typed as ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton bugReportRadioButton;

  @NonNull
  public final EditText contactEditText;

  @NonNull
  public final RadioButton featureRequestRadioButton;

  @NonNull
  public final EditText feedbackContentEditText;

  @NonNull
  public final RadioGroup feedbackTypeRadioGroup;

  @NonNull
  public final RadioButton otherFeedbackRadioButton;

  @NonNull
  public final Button submitFeedbackButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Only bind calls this, after all nine lookups returned views. The argument order must match the
   * call at the end of bind, because several parameters share a type and a swap would not fail to
   * compile.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton bugReportRadioButton, @NonNull EditText contactEditText,
      @NonNull RadioButton featureRequestRadioButton, @NonNull EditText feedbackContentEditText,
      @NonNull RadioGroup feedbackTypeRadioGroup, @NonNull RadioButton otherFeedbackRadioButton,
      @NonNull Button submitFeedbackButton, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.bugReportRadioButton = bugReportRadioButton;
    this.contactEditText = contactEditText;
    this.featureRequestRadioButton = featureRequestRadioButton;
    this.feedbackContentEditText = feedbackContentEditText;
    this.feedbackTypeRadioGroup = feedbackTypeRadioGroup;
    this.otherFeedbackRadioButton = otherFeedbackRadioButton;
    this.submitFeedbackButton = submitFeedbackButton;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps whatever layout params the inflater gives a view with no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Attachment happens before bind, so a missing view still throws after the root has been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported. With both contactEditText and
    // submitFeedbackButton absent, the block is left at contactEditText, the second lookup, and
    // only that name appears in the message.
    missingId: {
      id = R.id.bugReportRadioButton;
      RadioButton bugReportRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bugReportRadioButton == null) {
        break missingId;
      }

      id = R.id.contactEditText;
      EditText contactEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactEditText == null) {
        break missingId;
      }

      id = R.id.featureRequestRadioButton;
      RadioButton featureRequestRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (featureRequestRadioButton == null) {
        break missingId;
      }

      id = R.id.feedbackContentEditText;
      EditText feedbackContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentEditText == null) {
        break missingId;
      }

      // The group is found by its own id, and its buttons are found by theirs. A layout that moves
      // a button out of the group still binds here.
      id = R.id.feedbackTypeRadioGroup;
      RadioGroup feedbackTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.otherFeedbackRadioButton;
      RadioButton otherFeedbackRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherFeedbackRadioButton == null) {
        break missingId;
      }

      id = R.id.submitFeedbackButton;
      Button submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButton == null) {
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

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, bugReportRadioButton,
          contactEditText, featureRequestRadioButton, feedbackContentEditText,
          feedbackTypeRadioGroup, otherFeedbackRadioButton, submitFeedbackButton, toolbar,
          toolbarDivider);
    }
    // getResourceName turns the int id into a full resource name, so the message shows a readable
    // identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

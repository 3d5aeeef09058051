/*
 * Binds the answer book screen layout to typed fields: a question input, an ask button, an answer
 * text, a book image, a toolbar and its divider. bind resolves all six child ids before the
 * constructor runs, and both inflate overloads end in bind, so a returned binding never has a null
 * field.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAnswerBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final Button askButton;

  @NonNull
  public final ImageView bookImageView;

  @NonNull
  public final TextInputEditText questionEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  private ActivityAnswerBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTextView, @NonNull Button askButton,
      @NonNull ImageView bookImageView, @NonNull TextInputEditText questionEditText,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider) {
    // Only stores what bind has already checked; no lookup or validation happens here.
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.askButton = askButton;
    this.bookImageView = bookImageView;
    this.questionEditText = questionEditText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching, when asked for, happens in the next
    // step. This keeps the binding's root as the inflated view rather than parent.
    View root = inflater.inflate(R.layout.activity_answer_book, parent, false);
    // If this flag is true, parent must not be null, because it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step writes its id before searching. A null result leaves that id in place for the
      // error message after the block.
      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.askButton;
      Button askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      id = R.id.bookImageView;
      ImageView bookImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookImageView == null) {
        break missingId;
      }

      id = R.id.questionEditText;
      TextInputEditText questionEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionEditText == null) {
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

      // Reached after six successful lookups. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityAnswerBookBinding((ConstraintLayout) rootView, answerTextView, askButton,
          bookImageView, questionEditText, toolbar, toolbarDivider);
    }
    // getResourceName turns the numeric id back into a readable name. Example: a layout without
    // askButton finds answerTextView, then fails on the second lookup, and the exception names
    // askButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

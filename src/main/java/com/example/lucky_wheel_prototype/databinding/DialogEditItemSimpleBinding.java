/*
 * Binds the dialog_edit_item_simple layout, whose root is a LinearLayout, to four typed child
 * views: two buttons, an EditText and a title TextView. The inflate methods inflate the layout and
 * pass its root to bind. bind resolves each id under that root and builds the instance only if all
 * four are found, otherwise throwing with the missing view's resource name.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class DialogEditItemSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private: only bind creates instances, after confirming that none of the four views is null.
   */
  private DialogEditItemSimpleBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull EditText contentEditText, @NonNull Button saveButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentEditText = contentEditText;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs, and
    // parent only supplies layout params. Attaching happens on the next lines, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditItemSimpleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Ids are checked in the order cancelButton, contentEditText, saveButton, titleTextView; if
      // both contentEditText and titleTextView are missing, the message names contentEditText.
      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogEditItemSimpleBinding((LinearLayout) rootView, cancelButton, contentEditText,
          saveButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

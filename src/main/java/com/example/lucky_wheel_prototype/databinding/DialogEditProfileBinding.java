/*
 * Binds the dialog_edit_profile layout to six child views under a LinearLayout root: an avatar
 * ImageView, a choose-avatar button, nickname and bio EditTexts, and save and cancel buttons.
 * Callers inflate through either inflate method or pass an inflated root to bind, and both paths
 * resolve all six ids before an instance exists. bind returns a fully populated instance or throws
 * NullPointerException naming the first missing id, so the public fields are never null on a
 * returned binding.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarPreview;

  @NonNull
  public final EditText bioEditText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button chooseAvatarButton;

  @NonNull
  public final EditText nicknameEditText;

  @NonNull
  public final Button saveButton;

  /**
   * Private: only bind calls this, after every view has been found.
   */
  private DialogEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarPreview, @NonNull EditText bioEditText,
      @NonNull Button cancelButton, @NonNull Button chooseAvatarButton,
      @NonNull EditText nicknameEditText, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.avatarPreview = avatarPreview;
    this.bioEditText = bioEditText;
    this.cancelButton = cancelButton;
    this.chooseAvatarButton = chooseAvatarButton;
    this.nicknameEditText = nicknameEditText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from its layout_* attributes and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind. When attachToParent is
    // true, parent must be non-null or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatarPreview;
      // findChildViewById looks through rootView's children, not rootView itself, and returns null
      // when nothing matches. The ImageView type comes from the local variable, so a view of
      // another class under this id fails with ClassCastException.
      ImageView avatarPreview = ViewBindings.findChildViewById(rootView, id);
      if (avatarPreview == null) {
        break missingId;
      }

      id = R.id.bioEditText;
      EditText bioEditText = ViewBindings.findChildViewById(rootView, id);
      if (bioEditText == null) {
        break missingId;
      }

      // The order is avatarPreview, bioEditText, cancelButton, chooseAvatarButton,
      // nicknameEditText, saveButton; with both cancelButton and saveButton missing, only
      // cancelButton is reported.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chooseAvatarButton;
      Button chooseAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAvatarButton == null) {
        break missingId;
      }

      id = R.id.nicknameEditText;
      EditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogEditProfileBinding((LinearLayout) rootView, avatarPreview, bioEditText,
          cancelButton, chooseAvatarButton, nicknameEditText, saveButton);
    }
    // The full resource name has the form package:id/entry, for example
    // com.example.lucky_wheel_prototype:id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

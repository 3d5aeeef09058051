/*
 * Binds the fragment_phone_login layout. inflate builds the tree and passes its root to bind,
 * which looks up seven views: two Buttons, two TextInputEditText fields, two TextInputLayout views
 * and one TextView. They are stored in final fields, and a binding is created only when all seven
 * are present, so its fields are never null. Otherwise bind throws, naming the first ID it could
 * not find.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each field refers to a view inside getRoot(), so its lifetime is tied to that view tree.
 */
public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView registerPromptTextView;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final TextInputEditText verificationCodeEditText;

  @NonNull
  public final TextInputLayout verificationCodeLayout;

  /**
   * Assigns each argument unchanged; validity rests on bind, the only caller.
   */
  private FragmentPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginButton, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneLayout, @NonNull TextView registerPromptTextView,
      @NonNull Button sendCodeButton, @NonNull TextInputEditText verificationCodeEditText,
      @NonNull TextInputLayout verificationCodeLayout) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.registerPromptTextView = registerPromptTextView;
    this.sendCodeButton = sendCodeButton;
    this.verificationCodeEditText = verificationCodeEditText;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflated root as the return value, while parent, if
    // given, supplies its layout params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id.
    int id;
    // Lookups run in the same order as the fields, loginButton first and verificationCodeLayout
    // last. A layout lacking both phoneLayout and sendCodeButton therefore reports phoneLayout
    // only.
    missingId: {
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.registerPromptTextView;
      TextView registerPromptTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerPromptTextView == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.verificationCodeEditText;
      TextInputEditText verificationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditText == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      TextInputLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException even though every child was found.
      return new FragmentPhoneLoginBinding((ConstraintLayout) rootView, loginButton, phoneEditText,
          phoneLayout, registerPromptTextView, sendCodeButton, verificationCodeEditText,
          verificationCodeLayout);
    }
    // id here always holds the ID of the lookup that returned null, and is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

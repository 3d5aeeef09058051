/*
 * Holds typed references to the views of the account security screen: a ConstraintLayout root, six
 * LinearLayout rows, a two-factor Switch, two status TextViews, a toolbar and a divider view.
 * Callers get an instance in one of two ways: they inflate the layout through either inflate
 * overload, or they wrap an already inflated view with bind. Both ways end in bind, which resolves
 * every child id before the private constructor runs. An instance is built only when all eleven
 * child views are found, so each public field is non-null for the life of the binding.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is how the ViewBinding contract is
   * met.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutDeleteAccount;

  @NonNull
  public final LinearLayout layoutEmailBinding;

  @NonNull
  public final LinearLayout layoutPhoneBinding;

  @NonNull
  public final LinearLayout layoutThirdPartyBinding;

  @NonNull
  public final LinearLayout layoutTwoFactor;

  @NonNull
  public final Switch switchTwoFactor;

  @NonNull
  public final TextView textEmailStatus;

  @NonNull
  public final TextView textPhoneStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Private, so the only way to get an instance is through bind; it stores the references it is
   * given and does no checking of its own.
   */
  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutChangePassword, @NonNull LinearLayout layoutDeleteAccount,
      @NonNull LinearLayout layoutEmailBinding, @NonNull LinearLayout layoutPhoneBinding,
      @NonNull LinearLayout layoutThirdPartyBinding, @NonNull LinearLayout layoutTwoFactor,
      @NonNull Switch switchTwoFactor, @NonNull TextView textEmailStatus,
      @NonNull TextView textPhoneStatus, @NonNull Toolbar toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutEmailBinding = layoutEmailBinding;
    this.layoutPhoneBinding = layoutPhoneBinding;
    this.layoutThirdPartyBinding = layoutThirdPartyBinding;
    this.layoutTwoFactor = layoutTwoFactor;
    this.switchTwoFactor = switchTwoFactor;
    this.textEmailStatus = textEmailStatus;
    this.textPhoneStatus = textPhoneStatus;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The returned root is detached, and its layout_
    // attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own top view and never the parent. Passing parent still lets layout params be built from the
    // layout's attributes.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so that at a break it holds exactly the id that was
      // not found. Lookups run in this fixed order and stop at the first miss.
      id = R.id.layout_change_password;
      LinearLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layout_delete_account;
      LinearLayout layoutDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.layout_email_binding;
      LinearLayout layoutEmailBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailBinding == null) {
        break missingId;
      }

      id = R.id.layout_phone_binding;
      LinearLayout layoutPhoneBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneBinding == null) {
        break missingId;
      }

      id = R.id.layout_third_party_binding;
      LinearLayout layoutThirdPartyBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdPartyBinding == null) {
        break missingId;
      }

      id = R.id.layout_two_factor;
      LinearLayout layoutTwoFactor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoFactor == null) {
        break missingId;
      }

      id = R.id.switch_two_factor;
      Switch switchTwoFactor = ViewBindings.findChildViewById(rootView, id);
      if (switchTwoFactor == null) {
        break missingId;
      }

      id = R.id.text_email_status;
      TextView textEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (textEmailStatus == null) {
        break missingId;
      }

      id = R.id.text_phone_status;
      TextView textPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneStatus == null) {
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

      // Reached only when all eleven lookups succeed. The cast requires the layout's top view to
      // be a ConstraintLayout; a root of any other class throws ClassCastException here.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, layoutChangePassword,
          layoutDeleteAccount, layoutEmailBinding, layoutPhoneBinding, layoutThirdPartyBinding,
          layoutTwoFactor, switchTwoFactor, textEmailStatus, textPhoneStatus, toolbar,
          toolbarDivider);
    }
    // Example: a layout without text_email_status passes the first seven lookups and breaks with
    // id set to R.id.text_email_status. The message then ends in that id's full resource name, in
    // the package:id/text_email_status form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fifteen views of the activity_settings layout and its ConstraintLayout
 * root, so callers can use fields instead of repeated ID lookups. Both inflate overloads create
 * the layout and pass its root to bind. bind finds each view by ID in a fixed order and passes
 * them all, with the root cast to ConstraintLayout, to the private constructor. If any lookup
 * returns null, bind throws with that view's resource name instead, so a binding only exists when
 * every field is filled.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the nine LinearLayout fields below each match one row ID in the layout. None can be
   * null, because bind throws before construction if a view is missing.
   */
  @NonNull
  public final LinearLayout layoutAboutUs;

  @NonNull
  public final LinearLayout layoutAccountSecurity;

  @NonNull
  public final LinearLayout layoutCheckUpdates;

  @NonNull
  public final LinearLayout layoutGeneralSettings;

  @NonNull
  public final LinearLayout layoutHelpService;

  @NonNull
  public final LinearLayout layoutLoginRegister;

  @NonNull
  public final LinearLayout layoutPrivacySettings;

  @NonNull
  public final LinearLayout layoutRateApp;

  @NonNull
  public final LinearLayout layoutSwitchAccount;

  @NonNull
  public final LinearLayout layoutTeenMode;

  @NonNull
  public final Toolbar settingsToolbar;

  /**
   * The switch has its own ID, separate from the layoutTeenMode row, so its checked state can be
   * read or set directly.
   */
  @NonNull
  public final SwitchCompat switchTeenMode;

  @NonNull
  public final TextView textUpdateStatus;

  @NonNull
  public final TextView textVersion;

  /**
   * Typed as a plain View, so any view class at toolbar_divider satisfies bind.
   */
  @NonNull
  public final View toolbarDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAboutUs, @NonNull LinearLayout layoutAccountSecurity,
      @NonNull LinearLayout layoutCheckUpdates, @NonNull LinearLayout layoutGeneralSettings,
      @NonNull LinearLayout layoutHelpService, @NonNull LinearLayout layoutLoginRegister,
      @NonNull LinearLayout layoutPrivacySettings, @NonNull LinearLayout layoutRateApp,
      @NonNull LinearLayout layoutSwitchAccount, @NonNull LinearLayout layoutTeenMode,
      @NonNull Toolbar settingsToolbar, @NonNull SwitchCompat switchTeenMode,
      @NonNull TextView textUpdateStatus, @NonNull TextView textVersion,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutAccountSecurity = layoutAccountSecurity;
    this.layoutCheckUpdates = layoutCheckUpdates;
    this.layoutGeneralSettings = layoutGeneralSettings;
    this.layoutHelpService = layoutHelpService;
    this.layoutLoginRegister = layoutLoginRegister;
    this.layoutPrivacySettings = layoutPrivacySettings;
    this.layoutRateApp = layoutRateApp;
    this.layoutSwitchAccount = layoutSwitchAccount;
    this.layoutTeenMode = layoutTeenMode;
    this.settingsToolbar = settingsToolbar;
    this.switchTeenMode = switchTeenMode;
    this.textUpdateStatus = textUpdateStatus;
    this.textVersion = textVersion;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    // The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is still used by LayoutInflater to build
    // matching layout params. Attaching is done by hand below, so the view returned and bound is
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.layout_about_us;
      // findChildViewById searches the views under rootView. A null here means the view passed to
      // bind has no descendant with this ID.
      LinearLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_account_security;
      LinearLayout layoutAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountSecurity == null) {
        break missingId;
      }

      id = R.id.layout_check_updates;
      LinearLayout layoutCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdates == null) {
        break missingId;
      }

      id = R.id.layout_general_settings;
      LinearLayout layoutGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralSettings == null) {
        break missingId;
      }

      id = R.id.layout_help_service;
      LinearLayout layoutHelpService = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpService == null) {
        break missingId;
      }

      id = R.id.layout_login_register;
      LinearLayout layoutLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginRegister == null) {
        break missingId;
      }

      id = R.id.layout_privacy_settings;
      LinearLayout layoutPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacySettings == null) {
        break missingId;
      }

      id = R.id.layout_rate_app;
      LinearLayout layoutRateApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateApp == null) {
        break missingId;
      }

      id = R.id.layout_switch_account;
      LinearLayout layoutSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchAccount == null) {
        break missingId;
      }

      id = R.id.layout_teen_mode;
      LinearLayout layoutTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeenMode == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.switch_teen_mode;
      SwitchCompat switchTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (switchTeenMode == null) {
        break missingId;
      }

      id = R.id.text_update_status;
      TextView textUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateStatus == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Even when all fifteen lookups succeed, this cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, layoutAboutUs,
          layoutAccountSecurity, layoutCheckUpdates, layoutGeneralSettings, layoutHelpService,
          layoutLoginRegister, layoutPrivacySettings, layoutRateApp, layoutSwitchAccount,
          layoutTeenMode, settingsToolbar, switchTeenMode, textUpdateStatus, textVersion,
          toolbarDivider);
    }
    // Example: if the first nine lookups succeed and layout_teen_mode is absent, id still equals
    // R.id.layout_teen_mode. getResourceName then returns a name of the form
    // package:id/layout_teen_mode, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

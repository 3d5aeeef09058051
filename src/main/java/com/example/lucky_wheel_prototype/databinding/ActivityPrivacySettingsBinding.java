/*
 * Binds the privacy-settings layout into fourteen typed, non-null view fields plus its
 * ConstraintLayout root. Either inflate overload builds the tree from
 * R.layout.activity_privacy_settings and adds it to a parent only on request. It then calls bind,
 * which resolves each view by id in alphabetical id order and throws on the first absent one.
 * Snake_case ids such as layout_camera_permission map to camelCase fields such as
 * layoutCameraPermission. Only view references are held; switch states and texts are left to the
 * code using the binding.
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

public final class ActivityPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven LinearLayout fields, layoutCameraPermission through layoutUsageAnalytics; this
   * class attaches no listeners to any of them.
   */
  @NonNull
  public final LinearLayout layoutCameraPermission;

  @NonNull
  public final LinearLayout layoutClearSearchHistory;

  @NonNull
  public final LinearLayout layoutGalleryPermission;

  @NonNull
  public final LinearLayout layoutMyBirthInfo;

  @NonNull
  public final LinearLayout layoutPersonalizedAds;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutUsageAnalytics;

  /**
   * These four are android.widget.Switch, the platform class, so callers use its API; this class
   * never sets their checked state, which starts from what the layout declares.
   */
  @NonNull
  public final Switch switchCameraPermission;

  @NonNull
  public final Switch switchGalleryPermission;

  @NonNull
  public final Switch switchPersonalizedAds;

  @NonNull
  public final Switch switchUsageAnalytics;

  /**
   * This class never sets its text; whatever the layout declares shows until other code changes
   * it.
   */
  @NonNull
  public final TextView textBirthInfoStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  private ActivityPrivacySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCameraPermission,
      @NonNull LinearLayout layoutClearSearchHistory,
      @NonNull LinearLayout layoutGalleryPermission, @NonNull LinearLayout layoutMyBirthInfo,
      @NonNull LinearLayout layoutPersonalizedAds, @NonNull LinearLayout layoutPrivacyPolicy,
      @NonNull LinearLayout layoutUsageAnalytics, @NonNull Switch switchCameraPermission,
      @NonNull Switch switchGalleryPermission, @NonNull Switch switchPersonalizedAds,
      @NonNull Switch switchUsageAnalytics, @NonNull TextView textBirthInfoStatus,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.layoutCameraPermission = layoutCameraPermission;
    this.layoutClearSearchHistory = layoutClearSearchHistory;
    this.layoutGalleryPermission = layoutGalleryPermission;
    this.layoutMyBirthInfo = layoutMyBirthInfo;
    this.layoutPersonalizedAds = layoutPersonalizedAds;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutUsageAnalytics = layoutUsageAnalytics;
    this.switchCameraPermission = switchCameraPermission;
    this.switchGalleryPermission = switchGalleryPermission;
    this.switchPersonalizedAds = switchPersonalizedAds;
    this.switchUsageAnalytics = switchUsageAnalytics;
    this.textBirthInfoStatus = textBirthInfoStatus;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element get no LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true, and it runs before bind, so a bind failure
    // leaves the view attached.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all fourteen ids below it; a root of another type
   * fails with ClassCastException only after every lookup succeeds.
   */
  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Example: if only switch_usage_analytics is absent, the first ten lookups succeed, id is
      // left at R.id.switch_usage_analytics, and the exception message carries that resource's
      // full name.
      id = R.id.layout_camera_permission;
      LinearLayout layoutCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraPermission == null) {
        break missingId;
      }

      id = R.id.layout_clear_search_history;
      LinearLayout layoutClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearSearchHistory == null) {
        break missingId;
      }

      id = R.id.layout_gallery_permission;
      LinearLayout layoutGalleryPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalleryPermission == null) {
        break missingId;
      }

      id = R.id.layout_my_birth_info;
      LinearLayout layoutMyBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyBirthInfo == null) {
        break missingId;
      }

      id = R.id.layout_personalized_ads;
      LinearLayout layoutPersonalizedAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalizedAds == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_usage_analytics;
      LinearLayout layoutUsageAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageAnalytics == null) {
        break missingId;
      }

      id = R.id.switch_camera_permission;
      // The lookup's generic result is cast to Switch, so a view with this id but of a different
      // class throws ClassCastException instead of breaking out to the missing-view error.
      Switch switchCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraPermission == null) {
        break missingId;
      }

      id = R.id.switch_gallery_permission;
      Switch switchGalleryPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchGalleryPermission == null) {
        break missingId;
      }

      id = R.id.switch_personalized_ads;
      Switch switchPersonalizedAds = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalizedAds == null) {
        break missingId;
      }

      id = R.id.switch_usage_analytics;
      Switch switchUsageAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (switchUsageAnalytics == null) {
        break missingId;
      }

      id = R.id.text_birth_info_status;
      TextView textBirthInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (textBirthInfoStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_divider is bound as a plain View, so only View methods are available on
      // toolbarDivider without a cast.
      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new ActivityPrivacySettingsBinding((ConstraintLayout) rootView,
          layoutCameraPermission, layoutClearSearchHistory, layoutGalleryPermission,
          layoutMyBirthInfo, layoutPersonalizedAds, layoutPrivacyPolicy, layoutUsageAnalytics,
          switchCameraPermission, switchGalleryPermission, switchPersonalizedAds,
          switchUsageAnalytics, textBirthInfoStatus, toolbar, toolbarDivider);
    }
    // Runs only after a break; getResourceName gives the "package:type/entry" form of the failing
    // id, and only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

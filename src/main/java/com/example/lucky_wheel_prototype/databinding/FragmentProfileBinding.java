/*
 * Binds the fragment_profile layout, whose root is a ScrollView rather than a ConstraintLayout.
 * inflate builds the tree from R.layout.fragment_profile and hands the root to bind. bind looks up
 * fifteen views by ID, including a ConstraintLayout (loginArea) found inside the tree, and passes
 * them with the root to the private constructor. A binding is returned only when every lookup
 * succeeds, so each field is non-null; the first missing ID ends bind with an exception naming it.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and the cast in bind fails for any other
   * root type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final ImageButton editProfileButton;

  @NonNull
  public final LinearLayout helpServiceLayout;

  @NonNull
  public final LinearLayout layoutCheckUpdate;

  /**
   * bind assigns whatever findChildViewById returns for loginArea to a ConstraintLayout local. If
   * a view of another class carries that ID, that assignment throws ClassCastException; the same
   * holds for every typed field here.
   */
  @NonNull
  public final ConstraintLayout loginArea;

  @NonNull
  public final TextView loginSubText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final TextView textUpdateStatus;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView versionInfoText;

  /**
   * A separate view from versionInfoText with its own ID; both are required, and versionInfoText2
   * is the last lookup in bind.
   */
  @NonNull
  public final TextView versionInfoText2;

  /**
   * Assigns the sixteen arguments, root included, without checks; bind guarantees none is null
   * before calling.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout aboutUsLayout, @NonNull ImageButton editProfileButton,
      @NonNull LinearLayout helpServiceLayout, @NonNull LinearLayout layoutCheckUpdate,
      @NonNull ConstraintLayout loginArea, @NonNull TextView loginSubText,
      @NonNull TextView loginText, @NonNull Button logoutButton,
      @NonNull LinearLayout privacyPolicyLayout, @NonNull LinearLayout shareAppLayout,
      @NonNull TextView textUpdateStatus, @NonNull LinearLayout userAgreementLayout,
      @NonNull ImageView userAvatar, @NonNull TextView versionInfoText,
      @NonNull TextView versionInfoText2) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.editProfileButton = editProfileButton;
    this.helpServiceLayout = helpServiceLayout;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.loginArea = loginArea;
    this.loginSubText = loginSubText;
    this.loginText = loginText;
    this.logoutButton = logoutButton;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.shareAppLayout = shareAppLayout;
    this.textUpdateStatus = textUpdateStatus;
    this.userAgreementLayout = userAgreementLayout;
    this.userAvatar = userAvatar;
    this.versionInfoText = versionInfoText;
    this.versionInfoText2 = versionInfoText2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach getRoot() to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ScrollView root as the return value instead of parent, while a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id.
    int id;
    // Example: in a layout lacking text_update_status, ten lookups succeed, then the block is left
    // with id set to R.id.text_update_status. userAgreementLayout and the views after it are never
    // searched for.
    missingId: {
      id = R.id.aboutUsLayout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      ImageButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.helpServiceLayout;
      LinearLayout helpServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpServiceLayout == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      LinearLayout layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.loginArea;
      ConstraintLayout loginArea = ViewBindings.findChildViewById(rootView, id);
      if (loginArea == null) {
        break missingId;
      }

      id = R.id.loginSubText;
      TextView loginSubText = ViewBindings.findChildViewById(rootView, id);
      if (loginSubText == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.text_update_status;
      TextView textUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateStatus == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.versionInfoText;
      TextView versionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoText == null) {
        break missingId;
      }

      id = R.id.versionInfoText2;
      TextView versionInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoText2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; rootView is cast to ScrollView here, not
      // at the start.
      return new FragmentProfileBinding((ScrollView) rootView, aboutUsLayout, editProfileButton,
          helpServiceLayout, layoutCheckUpdate, loginArea, loginSubText, loginText, logoutButton,
          privacyPolicyLayout, shareAppLayout, textUpdateStatus, userAgreementLayout, userAvatar,
          versionInfoText, versionInfoText2);
    }
    // Resolves the saved int ID to its resource name so the exception message shows the XML ID of
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_user_agreement layout, exposing its ConstraintLayout root, a TextView and a
 * Toolbar. inflate produces the view tree and bind looks up agreementText, then toolbar. bind
 * builds the binding only when both exist and otherwise throws with the missing ID's resource
 * name.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. A true attachToParent
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // If both views are missing, only agreementText is reported, because the first failure leaves
    // the block.
    missingId: {
      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, agreementText, toolbar);
    }
    // Example: with agreementText present and toolbar absent, id equals R.id.toolbar and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

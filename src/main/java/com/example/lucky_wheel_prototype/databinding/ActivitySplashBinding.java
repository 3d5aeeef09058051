/*
 * Wraps the activity_splash layout, exposing its two TextViews and its ConstraintLayout root.
 * inflate creates the layout, attaches it to a parent by hand if asked, and calls bind. bind finds
 * both views by ID and builds the binding only if neither is missing.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final TextView sloganTextView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNameTextView, @NonNull TextView sloganTextView) {
    this.rootView = rootView;
    this.appNameTextView = appNameTextView;
    this.sloganTextView = sloganTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.appNameTextView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.sloganTextView;
      TextView sloganTextView = ViewBindings.findChildViewById(rootView, id);
      if (sloganTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the view given to bind to be a
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appNameTextView, sloganTextView);
    }
    // If appNameTextView is found but sloganTextView is not, id holds R.id.sloganTextView, and
    // that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

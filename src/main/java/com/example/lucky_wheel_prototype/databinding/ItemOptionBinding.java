/*
 * Gives typed access to the R.layout.item_option layout: a LinearLayout root with a TextView and a
 * plain View child. inflate creates the layout and delegates to bind, and bind finds both children
 * by ID or throws, naming the first one that is missing. Instances come only from bind, so both
 * fields are always set.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOptionContent;

  /**
   * Declared as plain View, so the lookup accepts a view of any type with this ID.
   */
  @NonNull
  public final View viewColorIndicator;

  private ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView textOptionContent,
      @NonNull View viewColorIndicator) {
    this.rootView = rootView;
    this.textOptionContent = textOptionContent;
    this.viewColorIndicator = viewColorIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself. A parent, when given, only
    // supplies layout parameters unless attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If text_option_content is absent, the break happens first, and view_color_indicator is
    // neither searched nor reported.
    missingId: {
      id = R.id.text_option_content;
      TextView textOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (textOptionContent == null) {
        break missingId;
      }

      id = R.id.view_color_indicator;
      View viewColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewColorIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOptionBinding((LinearLayout) rootView, textOptionContent, viewColorIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

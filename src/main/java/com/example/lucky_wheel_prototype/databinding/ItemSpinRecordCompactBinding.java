/*
 * Holds typed references to the views of the item_spin_record_compact layout so callers can skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * the three child views by id and packs them with the root into one immutable instance. bind can
 * also be called directly on a view that was inflated elsewhere, for example one being recycled in
 * a list.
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

public final class ItemSpinRecordCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final so callers read it directly; it is assigned once, in the private constructor,
   * which only bind reaches.
   */
  @NonNull
  public final View itemColorIndicator;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView timestampText;

  private ItemSpinRecordCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemColorIndicator, @NonNull TextView itemNameText,
      @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.itemColorIndicator = itemColorIndicator;
    this.itemNameText = itemNameText;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinRecordCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinRecordCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters; when attaching is requested, the addView below does it after inflation.
    View root = inflater.inflate(R.layout.item_spin_record_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinRecordCompactBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written and the first null jumps past the return; e.g. if
    // itemColorIndicator is found but itemNameText is not, id still holds R.id.itemNameText and
    // timestampText is never searched.
    missingId: {
      id = R.id.itemColorIndicator;
      View itemColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemColorIndicator == null) {
        break missingId;
      }

      id = R.id.itemNameText;
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.timestampText;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException rather than the missing-view error.
      return new ItemSpinRecordCompactBinding((ConstraintLayout) rootView, itemColorIndicator,
          itemNameText, timestampText);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

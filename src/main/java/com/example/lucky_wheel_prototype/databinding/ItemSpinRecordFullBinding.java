/*
 * Wraps the item_spin_record_full layout in typed fields so callers reach its views without
 * calling findViewById. The inflate overloads create the view tree and then delegate to bind. bind
 * looks up four child views in a fixed order and builds one immutable instance only when all four
 * exist, else it throws naming the first absent id.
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

public final class ItemSpinRecordFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout's view with this id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView detailButton;

  @NonNull
  public final View itemColorIndicator;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView timestampText;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so no field is ever
   * null.
   */
  private ItemSpinRecordFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailButton, @NonNull View itemColorIndicator,
      @NonNull TextView itemNameText, @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.detailButton = detailButton;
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
  public static ItemSpinRecordFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinRecordFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, since false is always passed; attachment
    // happens separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spin_record_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinRecordFullBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Checks run detailButton, itemColorIndicator, itemNameText, timestampText; if the first two
    // exist but itemNameText is absent, the block exits with id set to R.id.itemNameText and
    // timestampText is not searched.
    missingId: {
      id = R.id.detailButton;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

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

      // Reaching here means all four lookups returned non-null; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new ItemSpinRecordFullBinding((ConstraintLayout) rootView, detailButton,
          itemColorIndicator, itemNameText, timestampText);
    }
    // Only reached through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

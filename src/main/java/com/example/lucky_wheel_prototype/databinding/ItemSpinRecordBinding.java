/*
 * Gives typed access to the R.layout.item_spin_record layout: a CardView root, a plain View, an
 * ImageView and three TextViews. inflate creates the layout and delegates to bind, which can also
 * wrap an existing view. bind finds the five children in a fixed order and throws, naming the
 * first missing ID, before the private constructor can run. Every public field of an instance is
 * therefore non-null.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ItemSpinRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Plain View type, so the lookup accepts any view with this ID.
   */
  @NonNull
  public final View itemColorIndicator;

  @NonNull
  public final TextView itemNameText;

  /**
   * Typed as ImageView, not as a button class, so only ImageView behaviour is available through
   * this field.
   */
  @NonNull
  public final ImageView shareRecordButton;

  @NonNull
  public final TextView tarotResultText;

  @NonNull
  public final TextView timestampText;

  private ItemSpinRecordBinding(@NonNull CardView rootView, @NonNull View itemColorIndicator,
      @NonNull TextView itemNameText, @NonNull ImageView shareRecordButton,
      @NonNull TextView tarotResultText, @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.itemColorIndicator = itemColorIndicator;
    this.itemNameText = itemNameText;
    this.shareRecordButton = shareRecordButton;
    this.tarotResultText = tarotResultText;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root for bind. Attaching is done afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each search, so a break leaves it naming the failing child. For
    // example, if tarotResultText is absent, timestampText is never searched and the exception
    // names tarotResultText.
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

      id = R.id.shareRecordButton;
      ImageView shareRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (shareRecordButton == null) {
        break missingId;
      }

      id = R.id.tarotResultText;
      TextView tarotResultText = ViewBindings.findChildViewById(rootView, id);
      if (tarotResultText == null) {
        break missingId;
      }

      id = R.id.timestampText;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemSpinRecordBinding((CardView) rootView, itemColorIndicator, itemNameText,
          shareRecordButton, tarotResultText, timestampText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the item_wheel_item layout, rooted in a CardView, as typed public fields.
 * inflate creates the view tree and passes it to bind, which resolves three text views and a
 * button by id. A binding is built only when all four are present; otherwise bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ItemWheelItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Public final fields let callers set text directly; bind guarantees each one refers to a view
   * that exists in this layout.
   */
  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView lastUsedTextView;

  @NonNull
  public final TextView optionsCountTextView;

  /**
   * Declared as Button, so the view with id startButton must be a Button or subclass for the typed
   * lookup to hold.
   */
  @NonNull
  public final Button startButton;

  private ItemWheelItemBinding(@NonNull CardView rootView, @NonNull TextView itemNameTextView,
      @NonNull TextView lastUsedTextView, @NonNull TextView optionsCountTextView,
      @NonNull Button startButton) {
    this.rootView = rootView;
    this.itemNameTextView = itemNameTextView;
    this.lastUsedTextView = lastUsedTextView;
    this.optionsCountTextView = optionsCountTextView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so only the addView below, run when attachToParent
    // is true, adds the view to the parent.
    View root = inflater.inflate(R.layout.item_wheel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Order is itemNameTextView, lastUsedTextView, optionsCountTextView, startButton; e.g. if the
    // first lookup already returns null, id stays R.id.itemNameTextView and the other three are
    // skipped.
    missingId: {
      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.lastUsedTextView;
      TextView lastUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUsedTextView == null) {
        break missingId;
      }

      id = R.id.optionsCountTextView;
      TextView optionsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionsCountTextView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // All four children exist at this point; the root still has to be a CardView or the cast
      // throws ClassCastException.
      return new ItemWheelItemBinding((CardView) rootView, itemNameTextView, lastUsedTextView,
          optionsCountTextView, startButton);
    }
    // Converts the id of the failed lookup into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

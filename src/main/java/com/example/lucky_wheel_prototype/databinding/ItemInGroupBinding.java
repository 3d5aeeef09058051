/*
 * Gives typed access to the children of the R.layout.item_in_group layout, whose root is a
 * CardView holding two ImageButtons and a TextView. Both inflate overloads inflate that layout and
 * pass the root to bind, and bind can also wrap a view that is already inflated. bind finds every
 * child before the private constructor runs, so once an instance exists all of its public fields
 * are non-null.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ItemInGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDeleteItem;

  @NonNull
  public final ImageButton btnEditItem;

  @NonNull
  public final TextView textItemName;

  private ItemInGroupBinding(@NonNull CardView rootView, @NonNull ImageButton btnDeleteItem,
      @NonNull ImageButton btnEditItem, @NonNull TextView textItemName) {
    this.rootView = rootView;
    this.btnDeleteItem = btnDeleteItem;
    this.btnEditItem = btnEditItem;
    this.textItemName = textItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attaching is fixed to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the returned view is the new root and
    // not the parent; the parent, if given, only supplies layout parameters. A true attachToParent
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_in_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found. For
    // example, if btn_edit_item is absent, the message names that ID and text_item_name is never
    // searched.
    missingId: {
      id = R.id.btn_delete_item;
      ImageButton btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      id = R.id.btn_edit_item;
      ImageButton btnEditItem = ViewBindings.findChildViewById(rootView, id);
      if (btnEditItem == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when every child was found.
      return new ItemInGroupBinding((CardView) rootView, btnDeleteItem, btnEditItem, textItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

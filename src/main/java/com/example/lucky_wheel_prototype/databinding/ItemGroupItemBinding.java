/*
 * Wraps the item_group_item layout in typed fields: a ConstraintLayout with edit and delete
 * ImageButtons and a TextView. bind finds the three children by ID and returns a new instance only
 * when all exist. The inflate overloads inflate the layout first and then call bind.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ItemGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDeleteItem;

  @NonNull
  public final ImageButton btnEditItem;

  @NonNull
  public final TextView textItemContent;

  /**
   * Private, so instances exist only through bind, which has already checked each argument against
   * null.
   */
  private ItemGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDeleteItem, @NonNull ImageButton btnEditItem,
      @NonNull TextView textItemContent) {
    this.rootView = rootView;
    this.btnDeleteItem = btnDeleteItem;
    this.btnEditItem = btnEditItem;
    this.textItemContent = textItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams even when it is not attached; a true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the error code; with btn_delete_item
    // present and btn_edit_item absent, id is R.id.btn_edit_item and text_item_content is never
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

      id = R.id.text_item_content;
      TextView textItemContent = ViewBindings.findChildViewById(rootView, id);
      if (textItemContent == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemGroupItemBinding((ConstraintLayout) rootView, btnDeleteItem, btnEditItem,
          textItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

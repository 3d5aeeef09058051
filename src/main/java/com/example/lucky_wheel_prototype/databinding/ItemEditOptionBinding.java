/*
 * Binds the item_edit_option layout: a ConstraintLayout root holding two ImageButtons, a TextView
 * and a plain View. inflate builds the tree and passes it to bind. bind finds each child by ID in
 * the order delete, edit, content and color indicator, and creates the object only when all four
 * are found. Snake_case IDs such as btn_delete_option map to camelCase fields such as
 * btnDeleteOption. If any child is absent, bind ends with a NullPointerException carrying the
 * resource name of that ID.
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

public final class ItemEditOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDeleteOption;

  @NonNull
  public final ImageButton btnEditOption;

  @NonNull
  public final TextView textOptionContent;

  /**
   * Typed only as View, so only View methods are reachable without a cast, and bind accepts a view
   * of any class under this ID.
   */
  @NonNull
  public final View viewColorIndicator;

  private ItemEditOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDeleteOption, @NonNull ImageButton btnEditOption,
      @NonNull TextView textOptionContent, @NonNull View viewColorIndicator) {
    this.rootView = rootView;
    this.btnDeleteOption = btnDeleteOption;
    this.btnEditOption = btnEditOption;
    this.textOptionContent = textOptionContent;
    this.viewColorIndicator = viewColorIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root even when it is not attached; attaching with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete_option;
      ImageButton btnDeleteOption = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOption == null) {
        break missingId;
      }

      id = R.id.btn_edit_option;
      ImageButton btnEditOption = ViewBindings.findChildViewById(rootView, id);
      if (btnEditOption == null) {
        break missingId;
      }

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

      // Every child was found by this point; the root itself must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemEditOptionBinding((ConstraintLayout) rootView, btnDeleteOption, btnEditOption,
          textOptionContent, viewColorIndicator);
    }
    // Only the earliest missing ID in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

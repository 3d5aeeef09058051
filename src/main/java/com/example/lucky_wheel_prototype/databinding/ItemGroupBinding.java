/*
 * Binds the item_group layout to one field per child: a CardView root holding three ImageButtons,
 * a LinearLayout, a RecyclerView and a TextView. Either inflate overload inflates the layout and
 * calls bind, and bind can also wrap a view inflated elsewhere. It checks the six IDs in a fixed
 * order and constructs the binding only if each one resolves, so a returned instance has all six
 * references set. The first ID that cannot be found is reported by resource name in a
 * NullPointerException.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnAddItem;

  @NonNull
  public final ImageButton btnDeleteGroup;

  @NonNull
  public final ImageButton btnEditGroup;

  @NonNull
  public final LinearLayout containerItems;

  /**
   * Required like every other field; bind fails when it is absent even if a caller never uses it.
   */
  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView textGroupName;

  private ItemGroupBinding(@NonNull CardView rootView, @NonNull ImageButton btnAddItem,
      @NonNull ImageButton btnDeleteGroup, @NonNull ImageButton btnEditGroup,
      @NonNull LinearLayout containerItems, @NonNull RecyclerView recyclerItems,
      @NonNull TextView textGroupName) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnEditGroup = btnEditGroup;
    this.containerItems = containerItems;
    this.recyclerItems = recyclerItems;
    this.textGroupName = textGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build LayoutParams; attaching happens below, and a
    // true flag with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_add_item, btn_delete_group, btn_edit_group, container_items,
    // recycler_items, then text_group_name; when several are missing, only the earliest is
    // reported.
    missingId: {
      id = R.id.btn_add_item;
      ImageButton btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_delete_group;
      ImageButton btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.btn_edit_group;
      ImageButton btnEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnEditGroup == null) {
        break missingId;
      }

      id = R.id.container_items;
      LinearLayout containerItems = ViewBindings.findChildViewById(rootView, id);
      if (containerItems == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      // The cast requires a CardView root; a different root type throws ClassCastException after
      // all children were found.
      return new ItemGroupBinding((CardView) rootView, btnAddItem, btnDeleteGroup, btnEditGroup,
          containerItems, recyclerItems, textGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five buttons of the item_swipe_menu layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and hands it to bind; bind resolves every
 * button by id and returns an immutable binding, or throws a NullPointerException naming the first
 * id it could not find. Callers keep the binding and read the public button fields, with getRoot
 * returning the view to place in a hierarchy.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ItemSwipeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other button fields, this is set exactly once and never null once bind has returned.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnMoveDown;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final Button btnMoveUp;

  @NonNull
  public final Button btnSetDefault;

  private ItemSwipeMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnMoveDown, @NonNull Button btnMoveTop, @NonNull Button btnMoveUp,
      @NonNull Button btnSetDefault) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMoveDown = btnMoveDown;
    this.btnMoveTop = btnMoveTop;
    this.btnMoveUp = btnMoveUp;
    this.btnSetDefault = btnSetDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's layout parameters apply without adding
    // the view yet; the explicit addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.item_swipe_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeMenuBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The five buttons are searched in the order written; with delete, move-down, move-top and
    // move-up found but btn_set_default absent, control breaks here after four successful lookups
    // and the message names btn_set_default.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_move_down;
      Button btnMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveDown == null) {
        break missingId;
      }

      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.btn_move_up;
      Button btnMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveUp == null) {
        break missingId;
      }

      id = R.id.btn_set_default;
      Button btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemSwipeMenuBinding((LinearLayout) rootView, btnDelete, btnMoveDown, btnMoveTop,
          btnMoveUp, btnSetDefault);
    }
    // The resource name, rather than the raw integer id, makes the failing view identifiable in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

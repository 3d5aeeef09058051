/*
 * Gives typed access to the R.layout.item_project_with_swipe layout, whose root is a FrameLayout
 * with sixteen required children. Among them are a CardView, a LinearLayout under the ID
 * swipe_menu and five extra Buttons besides the start button. It reuses several IDs from the
 * item_project layout, such as btn_edit_project, recycler_options and text_project_name, so
 * matching fields carry the same names and types. Either inflate overload inflates the layout and
 * passes the root to bind. bind checks all sixteen lookups before construction, so a returned
 * instance never has a null field.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ItemProjectWithSwipeBinding implements ViewBinding {
  /**
   * Here the root is a FrameLayout, and the card is a separate child held in cardView, so
   * getRoot() does not return the CardView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageButton btnEditProject;

  @NonNull
  public final ImageButton btnExpandOptions;

  @NonNull
  public final Button btnMoveDown;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final Button btnMoveUp;

  @NonNull
  public final Button btnSetDefault;

  @NonNull
  public final Button btnStart;

  /**
   * Found by the ID card_view among the root's descendants, unlike item_project, where the
   * CardView is the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerOptions;

  @NonNull
  public final LinearLayout optionsExpandContainer;

  @NonNull
  public final RecyclerView recyclerOptions;

  /**
   * A LinearLayout found by the ID swipe_menu. It is bound the same way as every other child and
   * has no behaviour of its own in this class.
   */
  @NonNull
  public final LinearLayout swipeMenu;

  @NonNull
  public final TextView textLastUsed;

  @NonNull
  public final TextView textOptionsCount;

  @NonNull
  public final TextView textProjectName;

  /**
   * Private, so instances exist only through bind, which supplies all sixteen children found under
   * the root.
   */
  private ItemProjectWithSwipeBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull ImageButton btnEditProject, @NonNull ImageButton btnExpandOptions,
      @NonNull Button btnMoveDown, @NonNull Button btnMoveTop, @NonNull Button btnMoveUp,
      @NonNull Button btnSetDefault, @NonNull Button btnStart, @NonNull CardView cardView,
      @NonNull LinearLayout containerOptions, @NonNull LinearLayout optionsExpandContainer,
      @NonNull RecyclerView recyclerOptions, @NonNull LinearLayout swipeMenu,
      @NonNull TextView textLastUsed, @NonNull TextView textOptionsCount,
      @NonNull TextView textProjectName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEditProject = btnEditProject;
    this.btnExpandOptions = btnExpandOptions;
    this.btnMoveDown = btnMoveDown;
    this.btnMoveTop = btnMoveTop;
    this.btnMoveUp = btnMoveUp;
    this.btnSetDefault = btnSetDefault;
    this.btnStart = btnStart;
    this.cardView = cardView;
    this.containerOptions = containerOptions;
    this.optionsExpandContainer = optionsExpandContainer;
    this.recyclerOptions = recyclerOptions;
    this.swipeMenu = swipeMenu;
    this.textLastUsed = textLastUsed;
    this.textOptionsCount = textOptionsCount;
    this.textProjectName = textProjectName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectWithSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectWithSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation, so the returned view is the FrameLayout root.
    // Attaching happens afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_with_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectWithSwipeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The sixteen lookups run in declaration order, with id assigned before each one. For example,
    // if btn_move_top and swipe_menu are both absent, the break comes at the fifth lookup, and
    // only btn_move_top is reported.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_project;
      ImageButton btnEditProject = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProject == null) {
        break missingId;
      }

      id = R.id.btn_expand_options;
      ImageButton btnExpandOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandOptions == null) {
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

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // A view with ID card_view that is not a CardView fails here with ClassCastException instead
      // of reaching the missing-ID path.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_options;
      LinearLayout containerOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerOptions == null) {
        break missingId;
      }

      id = R.id.options_expand_container;
      LinearLayout optionsExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsExpandContainer == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      // The message for a missing swipe_menu is reached only if all twelve earlier lookups
      // succeeded.
      id = R.id.swipe_menu;
      LinearLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.text_last_used;
      TextView textLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (textLastUsed == null) {
        break missingId;
      }

      id = R.id.text_options_count;
      TextView textOptionsCount = ViewBindings.findChildViewById(rootView, id);
      if (textOptionsCount == null) {
        break missingId;
      }

      id = R.id.text_project_name;
      TextView textProjectName = ViewBindings.findChildViewById(rootView, id);
      if (textProjectName == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, and the argument order must match the constructor's
      // parameter list, because many of the arguments share the type Button.
      return new ItemProjectWithSwipeBinding((FrameLayout) rootView, btnDelete, btnEditProject,
          btnExpandOptions, btnMoveDown, btnMoveTop, btnMoveUp, btnSetDefault, btnStart, cardView,
          containerOptions, optionsExpandContainer, recyclerOptions, swipeMenu, textLastUsed,
          textOptionsCount, textProjectName);
    }
    // id holds the last ID assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

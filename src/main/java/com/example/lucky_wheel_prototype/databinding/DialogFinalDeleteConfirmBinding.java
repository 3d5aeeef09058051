/*
 * Binds the dialog_final_delete_confirm layout, a LinearLayout root holding one TextInputEditText
 * with the id edit_delete_confirm, exposed as editDeleteConfirm. Both inflate methods end in bind,
 * which either returns the binding with that field set or throws naming the missing id.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogFinalDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editDeleteConfirm;

  /**
   * Private: only bind creates instances, once the single field is known to be non-null.
   */
  private DialogFinalDeleteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editDeleteConfirm) {
    this.rootView = rootView;
    this.editDeleteConfirm = editDeleteConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinalDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinalDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_final_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinalDeleteConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The field editDeleteConfirm is the camel-case form of the underscored id
      // edit_delete_confirm; on failure the message ends in :id/edit_delete_confirm.
      id = R.id.edit_delete_confirm;
      TextInputEditText editDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogFinalDeleteConfirmBinding((LinearLayout) rootView, editDeleteConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

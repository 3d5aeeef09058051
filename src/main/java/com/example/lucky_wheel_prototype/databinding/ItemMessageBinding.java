/*
 * Gives typed access to the children of the R.layout.item_message layout: a CardView root, three
 * TextViews, an ImageView and one plain View. Either inflate overload inflates the layout and
 * hands its root to bind, or a caller passes an inflated view to bind directly. bind looks up the
 * five children in a fixed order and stops at the first one it cannot find. Only a complete set
 * reaches the private constructor, so each public field is non-null on any instance.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView messageContentTextView;

  @NonNull
  public final TextView messageTimeTextView;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final ImageView messageTypeIcon;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View unreadIndicator;

  private ItemMessageBinding(@NonNull CardView rootView,
      @NonNull TextView messageContentTextView, @NonNull TextView messageTimeTextView,
      @NonNull TextView messageTitleTextView, @NonNull ImageView messageTypeIcon,
      @NonNull View unreadIndicator) {
    this.rootView = rootView;
    this.messageContentTextView = messageContentTextView;
    this.messageTimeTextView = messageTimeTextView;
    this.messageTitleTextView = messageTitleTextView;
    this.messageTypeIcon = messageTypeIcon;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not placed in any container and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the item root. Attaching happens only
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order sets which ID is reported when several are absent. If both
    // messageTimeTextView and unreadIndicator are missing, only messageTimeTextView is named,
    // because the break happens at the second lookup.
    missingId: {
      id = R.id.messageContentTextView;
      TextView messageContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTextView == null) {
        break missingId;
      }

      id = R.id.messageTimeTextView;
      TextView messageTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTextView == null) {
        break missingId;
      }

      id = R.id.messageTitleTextView;
      TextView messageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      id = R.id.messageTypeIcon;
      ImageView messageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView and throws ClassCastException otherwise.
      return new ItemMessageBinding((CardView) rootView, messageContentTextView,
          messageTimeTextView, messageTitleTextView, messageTypeIcon, unreadIndicator);
    }
    // id still holds the failing lookup's ID, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_card_history layout, whose root is a CardView, to typed fields for its image and
 * two text children. The inflate overloads build the tree and hand it to bind. bind looks up
 * card_image, card_name and card_time in that order and builds the object only when all three
 * exist. The first absent view ends in a NullPointerException naming its ID.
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

public final class ItemCardHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardTime;

  private ItemCardHistoryBinding(@NonNull CardView rootView, @NonNull ImageView cardImage,
      @NonNull TextView cardName, @NonNull TextView cardTime) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardTime = cardTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root LayoutParams for that parent,
    // while attaching stays under the flag check; a true flag with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_time;
      TextView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw ClassCastException
      // even though all three children were found.
      return new ItemCardHistoryBinding((CardView) rootView, cardImage, cardName, cardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

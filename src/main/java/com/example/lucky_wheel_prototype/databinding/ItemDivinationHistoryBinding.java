/*
 * Gives typed access to the three TextViews of the item_divination_history layout and to its
 * CardView root. Callers get an instance from either inflate overload, or from bind on an existing
 * view. bind resolves the date, hexagram and question views in that order and returns only when
 * every lookup succeeds, so no field of a returned instance is null. A missing view raises a
 * NullPointerException naming the first absent ID.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ItemDivinationHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView historyDateTextView;

  @NonNull
  public final TextView historyHexagramTextView;

  @NonNull
  public final TextView historyQuestionTextView;

  private ItemDivinationHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView historyDateTextView, @NonNull TextView historyHexagramTextView,
      @NonNull TextView historyQuestionTextView) {
    this.rootView = rootView;
    this.historyDateTextView = historyDateTextView;
    this.historyHexagramTextView = historyHexagramTextView;
    this.historyQuestionTextView = historyQuestionTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivinationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_* attributes are discarded; callers placing the
    // view in a container can use the overload that takes parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivinationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_divination_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivinationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If historyHexagramTextView is absent, the block is left with id set to
    // R.id.historyHexagramTextView, and historyQuestionTextView is never searched.
    missingId: {
      id = R.id.historyDateTextView;
      TextView historyDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTextView == null) {
        break missingId;
      }

      id = R.id.historyHexagramTextView;
      TextView historyHexagramTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyHexagramTextView == null) {
        break missingId;
      }

      id = R.id.historyQuestionTextView;
      TextView historyQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyQuestionTextView == null) {
        break missingId;
      }

      return new ItemDivinationHistoryBinding((CardView) rootView, historyDateTextView,
          historyHexagramTextView, historyQuestionTextView);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

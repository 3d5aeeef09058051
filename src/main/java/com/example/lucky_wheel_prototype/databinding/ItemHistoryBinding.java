/*
 * Binds the CardView root of the item_history layout and its three TextViews for date and time,
 * project name and result. inflate hands the new view to bind. bind resolves date_time,
 * project_name and result_text in that order and builds the instance only when all three are
 * found. Otherwise it throws a NullPointerException with the resource name of the first missing
 * ID.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView resultText;

  private ItemHistoryBinding(@NonNull CardView rootView, @NonNull TextView dateTime,
      @NonNull TextView projectName, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.projectName = projectName;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Requires a CardView root; otherwise this cast fails with ClassCastException.
      return new ItemHistoryBinding((CardView) rootView, dateTime, projectName, resultText);
    }
    // With date_time present but project_name missing, this resolves R.id.project_name, because id
    // was set just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_stats layout: a Button, a RecyclerView, a TextView, a PieChart from the
 * MPAndroidChart library, a Toolbar and a divider View under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up the six views in a fixed order and either builds the
 * binding with all of them or throws, naming the first ID it could not find. Once an instance
 * exists, every public field is therefore non-null.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearHistoryButton;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTitle;

  /**
   * Typed as the chart library's PieChart, so the layout must declare that class at R.id.pieChart.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  private ActivityStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearHistoryButton, @NonNull RecyclerView historyRecyclerView,
      @NonNull TextView historyTitle, @NonNull PieChart pieChart, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.clearHistoryButton = clearHistoryButton;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitle = historyTitle;
    this.pieChart = pieChart;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching waits until after inflation, so
    // the root returned is the stats layout itself, not the parent.
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.clearHistoryButton;
      Button clearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // If the view with this ID is some other class, the assignment fails with a
      // ClassCastException rather than the missing-view exception below.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other layouts in this package. The lookup only searches under
      // rootView, so it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new ActivityStatsBinding((ConstraintLayout) rootView, clearHistoryButton,
          historyRecyclerView, historyTitle, pieChart, toolbar, toolbarDivider);
    }
    // Example: if the first three lookups succeed and pieChart is missing, id still equals
    // R.id.pieChart, so the message names that ID and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps any half-built binding from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_stats layout. inflate builds it from R.layout.fragment_stats, and bind finds
 * ten views by ID: a Button, a RecyclerView, a PieChart from the MPAndroidChart library, two
 * LinearLayouts and five TextViews. It wraps them with the ConstraintLayout root in a binding
 * whose fields are final. If any view is missing, bind throws instead, naming the first ID not
 * found.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearHistoryButton;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final LinearLayout layoutMostCommonResults;

  @NonNull
  public final LinearLayout layoutMostUsedProjects;

  /**
   * The PieChart is required like any other view: without it, bind throws and no binding exists.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView textNoProjects;

  @NonNull
  public final TextView textNoResults;

  @NonNull
  public final TextView textTotalProjects;

  @NonNull
  public final TextView textTotalSpins;

  /**
   * Copies the eleven arguments, root included, into final fields; only bind calls it, after
   * checking each view for null.
   */
  private FragmentStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearHistoryButton, @NonNull RecyclerView historyRecyclerView,
      @NonNull TextView historyTitle, @NonNull LinearLayout layoutMostCommonResults,
      @NonNull LinearLayout layoutMostUsedProjects, @NonNull PieChart pieChart,
      @NonNull TextView textNoProjects, @NonNull TextView textNoResults,
      @NonNull TextView textTotalProjects, @NonNull TextView textTotalSpins) {
    this.rootView = rootView;
    this.clearHistoryButton = clearHistoryButton;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitle = historyTitle;
    this.layoutMostCommonResults = layoutMostCommonResults;
    this.layoutMostUsedProjects = layoutMostUsedProjects;
    this.pieChart = pieChart;
    this.textNoProjects = textNoProjects;
    this.textNoResults = textNoResults;
    this.textTotalProjects = textTotalProjects;
    this.textTotalSpins = textTotalSpins;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root view itself, while a non-null parent still provides
    // layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id.
    int id;
    // Example: if pieChart is absent, id holds R.id.pieChart at the break after five successful
    // lookups. The four TextViews after it are never searched for, so only pieChart is named.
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

      id = R.id.layout_most_common_results;
      LinearLayout layoutMostCommonResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutMostCommonResults == null) {
        break missingId;
      }

      id = R.id.layout_most_used_projects;
      LinearLayout layoutMostUsedProjects = ViewBindings.findChildViewById(rootView, id);
      if (layoutMostUsedProjects == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.text_no_projects;
      TextView textNoProjects = ViewBindings.findChildViewById(rootView, id);
      if (textNoProjects == null) {
        break missingId;
      }

      id = R.id.text_no_results;
      TextView textNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textNoResults == null) {
        break missingId;
      }

      id = R.id.text_total_projects;
      TextView textTotalProjects = ViewBindings.findChildViewById(rootView, id);
      if (textTotalProjects == null) {
        break missingId;
      }

      id = R.id.text_total_spins;
      TextView textTotalSpins = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSpins == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout fails after all
      // ten lookups succeed.
      return new FragmentStatsBinding((ConstraintLayout) rootView, clearHistoryButton,
          historyRecyclerView, historyTitle, layoutMostCommonResults, layoutMostUsedProjects,
          pieChart, textNoProjects, textNoResults, textTotalProjects, textTotalSpins);
    }
    // id is the ID of the lookup that returned null; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

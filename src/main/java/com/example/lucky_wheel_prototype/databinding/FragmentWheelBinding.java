/*
 * Holds typed references to the eleven child views of the fragment_wheel layout plus its
 * ConstraintLayout root, so callers reach them as fields instead of calling findViewById. Either
 * inflate overload builds the view tree and passes it to bind. bind can also be called directly on
 * a view that is already inflated. It finds every child by ID and constructs the instance only
 * when all are present. A missing child stops construction with a NullPointerException naming that
 * ID, so any instance in hand has every field non-null.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.LuckyWheelView;
import com.example.lucky_wheel_prototype.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentWheelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton createButton;

  @NonNull
  public final TextView emptyRecordsText;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final TextView projectTitleTextView;

  @NonNull
  public final RecyclerView recentRecordsRecyclerView;

  @NonNull
  public final CardView recordsContainer;

  @NonNull
  public final TextView recordsTitle;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final FloatingActionButton spinButton;

  /**
   * The view with this ID must be a Switch or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch tarotSwitch;

  @NonNull
  public final TextView viewAllRecords;

  /**
   * Private, so instances come only from bind after each view has been found; the arguments are
   * stored without further checks.
   */
  private FragmentWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton createButton, @NonNull TextView emptyRecordsText,
      @NonNull LuckyWheelView luckyWheel, @NonNull TextView projectTitleTextView,
      @NonNull RecyclerView recentRecordsRecyclerView, @NonNull CardView recordsContainer,
      @NonNull TextView recordsTitle, @NonNull TextView resultTextView,
      @NonNull FloatingActionButton spinButton, @NonNull Switch tarotSwitch,
      @NonNull TextView viewAllRecords) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.emptyRecordsText = emptyRecordsText;
    this.luckyWheel = luckyWheel;
    this.projectTitleTextView = projectTitleTextView;
    this.recentRecordsRecyclerView = recentRecordsRecyclerView;
    this.recordsContainer = recordsContainer;
    this.recordsTitle = recordsTitle;
    this.resultTextView = resultTextView;
    this.spinButton = spinButton;
    this.tarotSwitch = tarotSwitch;
    this.viewAllRecords = viewAllRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_* attributes become LayoutParams for it; attaching
    // is always left to the check below.
    View root = inflater.inflate(R.layout.fragment_wheel, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a failed lookup breaks out, it still holds that ID for
    // the message below.
    int id;
    // The first null lookup leaves this labeled block and skips the rest; with createButton
    // present but emptyRecordsText missing, id ends as R.id.emptyRecordsText.
    missingId: {
      id = R.id.createButton;
      FloatingActionButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.emptyRecordsText;
      TextView emptyRecordsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecordsText == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.projectTitleTextView;
      TextView projectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleTextView == null) {
        break missingId;
      }

      id = R.id.recentRecordsRecyclerView;
      RecyclerView recentRecordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentRecordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recordsContainer;
      CardView recordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordsContainer == null) {
        break missingId;
      }

      id = R.id.recordsTitle;
      TextView recordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordsTitle == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.spinButton;
      FloatingActionButton spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
        break missingId;
      }

      id = R.id.tarotSwitch;
      Switch tarotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tarotSwitch == null) {
        break missingId;
      }

      id = R.id.viewAllRecords;
      TextView viewAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecords == null) {
        break missingId;
      }

      // Reached only if all eleven lookups returned views; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWheelBinding((ConstraintLayout) rootView, createButton, emptyRecordsText,
          luckyWheel, projectTitleTextView, recentRecordsRecyclerView, recordsContainer,
          recordsTitle, resultTextView, spinButton, tarotSwitch, viewAllRecords);
    }
    // getResourceName gives the package:type/entry form, so a missing spinButton yields a message
    // ending in ":id/spinButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

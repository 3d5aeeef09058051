/*
 * Gives typed, non-null references to the views of the project-editing layout: a project-name
 * input in a LinearLayout, a RecyclerView of options with its title text, a floating add button,
 * and a save button. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up all six children in order, then either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEditProjectBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddOption;

  @NonNull
  public final Button btnSaveProject;

  @NonNull
  public final EditText editProjectName;

  @NonNull
  public final LinearLayout layoutProjectName;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final TextView textOptionsTitle;

  /**
   * Called only from bind, with views that were all found.
   */
  private ActivityEditProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddOption, @NonNull Button btnSaveProject,
      @NonNull EditText editProjectName, @NonNull LinearLayout layoutProjectName,
      @NonNull RecyclerView recyclerOptions, @NonNull TextView textOptionsTitle) {
    this.rootView = rootView;
    this.btnAddOption = btnAddOption;
    this.btnSaveProject = btnSaveProject;
    this.editProjectName = editProjectName;
    this.layoutProjectName = layoutProjectName;
    this.recyclerOptions = recyclerOptions;
    this.textOptionsTitle = textOptionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, which still lets parent supply
    // layout params. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_edit_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so breaking out on a null result leaves it at the
    // first missing view. For example, it is R.id.edit_project_name when both buttons are found
    // but the name input is not.
    missingId: {
      id = R.id.btn_add_option;
      FloatingActionButton btnAddOption = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOption == null) {
        break missingId;
      }

      id = R.id.btn_save_project;
      Button btnSaveProject = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProject == null) {
        break missingId;
      }

      id = R.id.edit_project_name;
      EditText editProjectName = ViewBindings.findChildViewById(rootView, id);
      if (editProjectName == null) {
        break missingId;
      }

      id = R.id.layout_project_name;
      LinearLayout layoutProjectName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProjectName == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.text_options_title;
      TextView textOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOptionsTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityEditProjectBinding((RelativeLayout) rootView, btnAddOption, btnSaveProject,
          editProjectName, layoutProjectName, recyclerOptions, textOptionsTitle);
    }
    // Converts the numeric id to its resource name so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

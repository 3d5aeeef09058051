/*
 * Gives typed access to the R.layout.item_project layout, whose root is a CardView with nine
 * required children: two ImageButtons, a Button, two LinearLayouts, a RecyclerView and three
 * TextViews. inflate creates the layout and hands its root to bind, and bind can also wrap a view
 * that is already inflated. bind searches for the children one at a time, throws as soon as one is
 * absent, and only then calls the private constructor. As a result, every public field of an
 * instance refers to a live child of getRoot().
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnEditProject;

  @NonNull
  public final ImageButton btnExpandOptions;

  @NonNull
  public final Button btnStart;

  /**
   * containerOptions and optionsExpandContainer are both LinearLayouts and differ only by their
   * IDs, container_options and options_expand_container, so a swapped ID in the layout would still
   * bind without error.
   */
  @NonNull
  public final LinearLayout containerOptions;

  @NonNull
  public final LinearLayout optionsExpandContainer;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final TextView textLastUsed;

  @NonNull
  public final TextView textOptionsCount;

  @NonNull
  public final TextView textProjectName;

  /**
   * Private, so bind is the only way to build an instance, and it passes a value for every field.
   */
  private ItemProjectBinding(@NonNull CardView rootView, @NonNull ImageButton btnEditProject,
      @NonNull ImageButton btnExpandOptions, @NonNull Button btnStart,
      @NonNull LinearLayout containerOptions, @NonNull LinearLayout optionsExpandContainer,
      @NonNull RecyclerView recyclerOptions, @NonNull TextView textLastUsed,
      @NonNull TextView textOptionsCount, @NonNull TextView textProjectName) {
    this.rootView = rootView;
    this.btnEditProject = btnEditProject;
    this.btnExpandOptions = btnExpandOptions;
    this.btnStart = btnStart;
    this.containerOptions = containerOptions;
    this.optionsExpandContainer = optionsExpandContainer;
    this.recyclerOptions = recyclerOptions;
    this.textLastUsed = textLastUsed;
    this.textOptionsCount = textOptionsCount;
    this.textProjectName = textProjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no parent-derived layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the item root, which bind needs. Attaching
    // is done by hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The nine lookups run in declaration order, and each assigns id before searching. If, say,
    // btn_start and text_last_used are both absent, the loop breaks at the third lookup with id =
    // R.id.btn_start, and only that name appears in the exception.
    missingId: {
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

      // The lookup's generic return is typed by the variable, so a view with this ID that is not a
      // Button fails here with ClassCastException rather than returning null.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      // The root cast requires a CardView, unlike the children, which were already checked for
      // presence.
      return new ItemProjectBinding((CardView) rootView, btnEditProject, btnExpandOptions, btnStart,
          containerOptions, optionsExpandContainer, recyclerOptions, textLastUsed, textOptionsCount,
          textProjectName);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_edit_item layout to typed fields so callers reach its twenty child views
 * without repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root to bind directly.
 * bind looks up every required id under the root in a fixed order. It builds the instance only
 * when all of them are present, and otherwise throws with the resource name of the first id it
 * could not find. Once built, the instance holds final references and does no further lookups.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * color1 to color8 are typed as plain View, so bind accepts any widget class under those ids and
   * callers get no more specific type.
   */
  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  @NonNull
  public final View color4;

  @NonNull
  public final View color5;

  @NonNull
  public final View color6;

  @NonNull
  public final View color7;

  @NonNull
  public final View color8;

  @NonNull
  public final TextView colorLabelTextView;

  @NonNull
  public final LinearLayout colorPaletteLayout;

  @NonNull
  public final HorizontalScrollView colorScrollView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView weightLabelTextView;

  @NonNull
  public final SeekBar weightSeekBar;

  @NonNull
  public final TextView weightValueTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the references.
   */
  private DialogEditItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull View color1, @NonNull View color2, @NonNull View color3, @NonNull View color4,
      @NonNull View color5, @NonNull View color6, @NonNull View color7, @NonNull View color8,
      @NonNull TextView colorLabelTextView, @NonNull LinearLayout colorPaletteLayout,
      @NonNull HorizontalScrollView colorScrollView, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameInputLayout, @NonNull Button saveButton,
      @NonNull TextView titleTextView, @NonNull TextView weightLabelTextView,
      @NonNull SeekBar weightSeekBar, @NonNull TextView weightValueTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.colorLabelTextView = colorLabelTextView;
    this.colorPaletteLayout = colorPaletteLayout;
    this.colorScrollView = colorScrollView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
    this.weightLabelTextView = weightLabelTextView;
    this.weightSeekBar = weightSeekBar;
    this.weightValueTextView = weightValueTextView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; every public field refers to a
   * descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from and the view is left unattached.
   */
  @NonNull
  public static DialogEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs; parent, when given, only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_edit_item, parent, false);
    // attachToParent true needs a non-null parent, because with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when the id is absent. Its generic result takes the type of the local variable, so a view
      // of another class under this id fails here with ClassCastException.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.color1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are missing only the earliest is
      // reported: with color3 and saveButton both absent, the exception names color3 and
      // saveButton is never looked up.
      id = R.id.color3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      View color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      View color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      View color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      View color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      View color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.colorLabelTextView;
      TextView colorLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTextView == null) {
        break missingId;
      }

      id = R.id.colorPaletteLayout;
      LinearLayout colorPaletteLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteLayout == null) {
        break missingId;
      }

      id = R.id.colorScrollView;
      HorizontalScrollView colorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (colorScrollView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weightLabelTextView;
      TextView weightLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightLabelTextView == null) {
        break missingId;
      }

      id = R.id.weightSeekBar;
      SeekBar weightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (weightSeekBar == null) {
        break missingId;
      }

      id = R.id.weightValueTextView;
      TextView weightValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightValueTextView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every field receives a non-null view.
      return new DialogEditItemBinding((ConstraintLayout) rootView, cancelButton, color1, color2,
          color3, color4, color5, color6, color7, color8, colorLabelTextView, colorPaletteLayout,
          colorScrollView, nameEditText, nameInputLayout, saveButton, titleTextView,
          weightLabelTextView, weightSeekBar, weightValueTextView);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, for example
    // com.example.lucky_wheel_prototype:id/color3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never hand out a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

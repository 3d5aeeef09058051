/*
 * Holds typed references to the views of the activity_face_palm_reading layout, so callers do not
 * repeat id lookups. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind, or they call bind directly on a root that is already inflated. bind looks up
 * each of the twelve child views by id and stops at the first one that is absent. If all twelve
 * are found, it hands them and the root to the private constructor. Every field is final and
 * non-null once built, so an instance is a fixed snapshot of one inflated view tree.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityFacePalmReadingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the supplied root to ConstraintLayout,
   * so binding a root of any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled in bind from the R.id entry of the same name, so a rename in the
   * layout must be matched here, in the constructor and in bind.
   */
  @NonNull
  public final Button analyzeButton;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final RadioButton faceReadingRadioButton;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final RadioButton palmReadingRadioButton;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final RadioGroup readingTypeRadioGroup;

  @NonNull
  public final CardView resultCardView;

  @NonNull
  public final TextView resultContentTextView;

  @NonNull
  public final TextView resultTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Private so that instances come only from bind, which passes a value here only after its lookup
   * returned non-null; that is what makes the NonNull annotations hold.
   */
  private ActivityFacePalmReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button analyzeButton, @NonNull Button cameraButton,
      @NonNull RadioButton faceReadingRadioButton, @NonNull Button galleryButton,
      @NonNull RadioButton palmReadingRadioButton, @NonNull ImageView previewImageView,
      @NonNull RadioGroup readingTypeRadioGroup, @NonNull CardView resultCardView,
      @NonNull TextView resultContentTextView, @NonNull TextView resultTitleTextView,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.analyzeButton = analyzeButton;
    this.cameraButton = cameraButton;
    this.faceReadingRadioButton = faceReadingRadioButton;
    this.galleryButton = galleryButton;
    this.palmReadingRadioButton = palmReadingRadioButton;
    this.previewImageView = previewImageView;
    this.readingTypeRadioGroup = readingTypeRadioGroup;
    this.resultCardView = resultCardView;
    this.resultContentTextView = resultContentTextView;
    this.resultTitleTextView = resultTitleTextView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacePalmReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to build layout params for the root,
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacePalmReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attachment
    // is forced off here and done by addView below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_face_palm_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFacePalmReadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup jumps to the same error path below. id always holds the last id tried
    // when the block is left, which is exactly the id that was missing.
    missingId: {
      id = R.id.analyzeButton;
      // findChildViewById returns null when no view with this id exists under rootView. One null
      // aborts the whole bind, so every view in this list is required.
      Button analyzeButton = ViewBindings.findChildViewById(rootView, id);
      if (analyzeButton == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.faceReadingRadioButton;
      RadioButton faceReadingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (faceReadingRadioButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.palmReadingRadioButton;
      RadioButton palmReadingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (palmReadingRadioButton == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.readingTypeRadioGroup;
      RadioGroup readingTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (readingTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.resultCardView;
      CardView resultCardView = ViewBindings.findChildViewById(rootView, id);
      if (resultCardView == null) {
        break missingId;
      }

      id = R.id.resultContentTextView;
      TextView resultContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTextView == null) {
        break missingId;
      }

      id = R.id.resultTitleTextView;
      TextView resultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleTextView == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups returned views.
      return new ActivityFacePalmReadingBinding((ConstraintLayout) rootView, analyzeButton,
          cameraButton, faceReadingRadioButton, galleryButton, palmReadingRadioButton,
          previewImageView, readingTypeRadioGroup, resultCardView, resultContentTextView,
          resultTitleTextView, toolbar, toolbarDivider);
    }
    // Turns the numeric id into its full resource name for the message. For example, if both
    // cameraButton and toolbar were missing, the block is left at cameraButton, the second lookup,
    // so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_edit_option layout, with a LinearLayout root, to its content EditText, title
 * TextView, weight SeekBar and weight TextView. Unlike the other edit dialog bindings in this
 * package, it holds no button fields. Both inflate paths end in bind, which resolves all four ids
 * under the root and either returns a complete instance or throws with the name of the first
 * missing id.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class DialogEditOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final SeekBar weightSeekBar;

  @NonNull
  public final TextView weightTextView;

  /**
   * Private, so each instance comes from bind with all four views already checked as non-null.
   */
  private DialogEditOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEditText, @NonNull TextView titleTextView,
      @NonNull SeekBar weightSeekBar, @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.titleTextView = titleTextView;
    this.weightSeekBar = weightSeekBar;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_option, parent, false);
    // Attaching is done here rather than by the inflater so that bind receives the layout root; a
    // true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // weightSeekBar and weightTextView are separate fields. This class sets no listener, so
      // nothing here keeps weightTextView in step with the SeekBar's progress.
      id = R.id.weightSeekBar;
      SeekBar weightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (weightSeekBar == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new DialogEditOptionBinding((LinearLayout) rootView, contentEditText, titleTextView,
          weightSeekBar, weightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_general_settings layout and exposes twenty-one child views plus the root.
 * These are seven LinearLayouts, a RadioGroup with three RadioButtons, a SeekBar, four Switches,
 * three TextViews, a Toolbar and a divider View. inflate produces the view tree and defers to
 * bind. bind resolves every id in a fixed order inside one labeled block and either builds the
 * binding from all of them or throws with the first id it could not find. The class holds
 * references only. It reads or changes no state of these views, and values such as switch
 * positions or seek progress stay in the views themselves.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

public final class ActivityGeneralSettingsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to ConstraintLayout, so a
   * layout whose root is another type fails when it is bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven LinearLayout fields come from the layout_* ids. Each field name is the camelCase
   * form of its id; for example, layout_auto_rotate becomes layoutAutoRotate.
   */
  @NonNull
  public final LinearLayout layoutAutoRotate;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutLanguageSelection;

  @NonNull
  public final LinearLayout layoutNightMode;

  @NonNull
  public final LinearLayout layoutSoundEffects;

  @NonNull
  public final LinearLayout layoutSoundSelection;

  @NonNull
  public final LinearLayout layoutVibration;

  /**
   * The RadioGroup and its three RadioButtons are bound as separate fields, and which button is
   * checked is held only by the views.
   */
  @NonNull
  public final RadioGroup radioGroupSoundSelection;

  @NonNull
  public final RadioButton radioWheelSoundDefault;

  @NonNull
  public final RadioButton radioWheelSoundElegant;

  @NonNull
  public final RadioButton radioWheelSoundFun;

  /**
   * The binding holds this SeekBar reference only. Its range and progress are whatever the layout
   * or callers set.
   */
  @NonNull
  public final SeekBar seekbarFontSize;

  /**
   * All four Switch fields use android.widget.Switch, so callers work with the platform Switch API
   * on these views.
   */
  @NonNull
  public final Switch switchAutoRotate;

  @NonNull
  public final Switch switchNightMode;

  @NonNull
  public final Switch switchSoundEffects;

  @NonNull
  public final Switch switchVibration;

  /**
   * The binding exposes these three TextViews for callers and assigns no text to them itself.
   */
  @NonNull
  public final TextView textCacheSize;

  @NonNull
  public final TextView textCurrentLanguage;

  @NonNull
  public final TextView textFontSizeValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Takes the root plus twenty-one views in the same order bind passes them. Adding or removing a
   * view means changing this signature, the field list and the call at the end of bind together.
   * Many parameters share a type, so a misordered call still compiles.
   */
  private ActivityGeneralSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAutoRotate, @NonNull LinearLayout layoutClearCache,
      @NonNull LinearLayout layoutLanguageSelection, @NonNull LinearLayout layoutNightMode,
      @NonNull LinearLayout layoutSoundEffects, @NonNull LinearLayout layoutSoundSelection,
      @NonNull LinearLayout layoutVibration, @NonNull RadioGroup radioGroupSoundSelection,
      @NonNull RadioButton radioWheelSoundDefault, @NonNull RadioButton radioWheelSoundElegant,
      @NonNull RadioButton radioWheelSoundFun, @NonNull SeekBar seekbarFontSize,
      @NonNull Switch switchAutoRotate, @NonNull Switch switchNightMode,
      @NonNull Switch switchSoundEffects, @NonNull Switch switchVibration,
      @NonNull TextView textCacheSize, @NonNull TextView textCurrentLanguage,
      @NonNull TextView textFontSizeValue, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.layoutAutoRotate = layoutAutoRotate;
    this.layoutClearCache = layoutClearCache;
    this.layoutLanguageSelection = layoutLanguageSelection;
    this.layoutNightMode = layoutNightMode;
    this.layoutSoundEffects = layoutSoundEffects;
    this.layoutSoundSelection = layoutSoundSelection;
    this.layoutVibration = layoutVibration;
    this.radioGroupSoundSelection = radioGroupSoundSelection;
    this.radioWheelSoundDefault = radioWheelSoundDefault;
    this.radioWheelSoundElegant = radioWheelSoundElegant;
    this.radioWheelSoundFun = radioWheelSoundFun;
    this.seekbarFontSize = seekbarFontSize;
    this.switchAutoRotate = switchAutoRotate;
    this.switchNightMode = switchNightMode;
    this.switchSoundEffects = switchSoundEffects;
    this.switchVibration = switchVibration;
    this.textCacheSize = textCacheSize;
    this.textCurrentLanguage = textCurrentLanguage;
    this.textFontSizeValue = textFontSizeValue;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created for the root. Attach is forced off
    // and done below instead.
    View root = inflater.inflate(R.layout.activity_general_settings, parent, false);
    // When this is true, the parent must be non-null, or addView fails. The root is also added
    // before bind runs, so a later missing-view error leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All twenty-one lookups share one exit. id is reassigned before each lookup, so when the
    // block is left, it names the view that failed. For example, if layout_vibration is missing,
    // the block is left at the seventh lookup, and none of the controls after it are searched.
    missingId: {
      // findChildViewById yields null for an absent id, and any null sends control to the error
      // path.
      id = R.id.layout_auto_rotate;
      LinearLayout layoutAutoRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRotate == null) {
        break missingId;
      }

      id = R.id.layout_clear_cache;
      LinearLayout layoutClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layout_language_selection;
      LinearLayout layoutLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageSelection == null) {
        break missingId;
      }

      id = R.id.layout_night_mode;
      LinearLayout layoutNightMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNightMode == null) {
        break missingId;
      }

      id = R.id.layout_sound_effects;
      LinearLayout layoutSoundEffects = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundEffects == null) {
        break missingId;
      }

      id = R.id.layout_sound_selection;
      LinearLayout layoutSoundSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundSelection == null) {
        break missingId;
      }

      id = R.id.layout_vibration;
      LinearLayout layoutVibration = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibration == null) {
        break missingId;
      }

      // The group is resolved by its own id, separately from the three buttons that follow, so
      // both sets of ids must exist in the layout.
      id = R.id.radio_group_sound_selection;
      RadioGroup radioGroupSoundSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSoundSelection == null) {
        break missingId;
      }

      id = R.id.radio_wheel_sound_default;
      RadioButton radioWheelSoundDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioWheelSoundDefault == null) {
        break missingId;
      }

      id = R.id.radio_wheel_sound_elegant;
      RadioButton radioWheelSoundElegant = ViewBindings.findChildViewById(rootView, id);
      if (radioWheelSoundElegant == null) {
        break missingId;
      }

      id = R.id.radio_wheel_sound_fun;
      RadioButton radioWheelSoundFun = ViewBindings.findChildViewById(rootView, id);
      if (radioWheelSoundFun == null) {
        break missingId;
      }

      // The seek bar is looked up as a SeekBar, so the view with this id must be a SeekBar or a
      // subclass of it.
      id = R.id.seekbar_font_size;
      SeekBar seekbarFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFontSize == null) {
        break missingId;
      }

      id = R.id.switch_auto_rotate;
      Switch switchAutoRotate = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRotate == null) {
        break missingId;
      }

      id = R.id.switch_night_mode;
      Switch switchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      id = R.id.switch_sound_effects;
      Switch switchSoundEffects = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundEffects == null) {
        break missingId;
      }

      id = R.id.switch_vibration;
      Switch switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.text_cache_size;
      TextView textCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (textCacheSize == null) {
        break missingId;
      }

      id = R.id.text_current_language;
      TextView textCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.text_font_size_value;
      TextView textFontSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (textFontSizeValue == null) {
        break missingId;
      }

      // The toolbar and toolbar_divider come last here, as in the other bindings in this package,
      // which bind the same two ids.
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

      // Reached only after every one of the twenty-one lookups returned a view. The cast assumes a
      // ConstraintLayout root.
      return new ActivityGeneralSettingsBinding((ConstraintLayout) rootView, layoutAutoRotate,
          layoutClearCache, layoutLanguageSelection, layoutNightMode, layoutSoundEffects,
          layoutSoundSelection, layoutVibration, radioGroupSoundSelection, radioWheelSoundDefault,
          radioWheelSoundElegant, radioWheelSoundFun, seekbarFontSize, switchAutoRotate,
          switchNightMode, switchSoundEffects, switchVibration, textCacheSize, textCurrentLanguage,
          textFontSizeValue, toolbar, toolbarDivider);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing, and a layout mismatch surfaces
    // at runtime when the screen is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

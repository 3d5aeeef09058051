/*
 * Binds the item_theme layout, whose root is a MaterialCardView, to typed fields for the card, its
 * two images and its name text. inflate creates the views and calls bind; bind takes the card from
 * the root itself and finds the other three views among its descendants by id. If any of those
 * three is absent, bind throws a NullPointerException with that view's resource name.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root it receives.
   */
  @NonNull
  public final MaterialCardView themeCard;

  @NonNull
  public final ImageView themeIcon;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final ImageView themeSelected;

  private ItemThemeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView themeCard,
      @NonNull ImageView themeIcon, @NonNull TextView themeName,
      @NonNull ImageView themeSelected) {
    this.rootView = rootView;
    this.themeCard = themeCard;
    this.themeIcon = themeIcon;
    this.themeName = themeName;
    this.themeSelected = themeSelected;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent contributes only layout parameters; attaching, when
    // asked for, is done by addView.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The card is not looked up by id, so it can never be the missing view; only theme_icon,
    // theme_name and theme_selected can trigger the exception, checked in that order.
    missingId: {
      // This cast fails with ClassCastException if the root is not a MaterialCardView, before any
      // child lookup runs.
      MaterialCardView themeCard = (MaterialCardView) rootView;

      id = R.id.theme_icon;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.theme_name;
      TextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      id = R.id.theme_selected;
      // If theme_icon and theme_name were found but this is null, the break leaves id as
      // R.id.theme_selected for the message below.
      ImageView themeSelected = ViewBindings.findChildViewById(rootView, id);
      if (themeSelected == null) {
        break missingId;
      }

      return new ItemThemeBinding((MaterialCardView) rootView, themeCard, themeIcon, themeName,
          themeSelected);
    }
    // Only reachable after a break, so id always holds the last id that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

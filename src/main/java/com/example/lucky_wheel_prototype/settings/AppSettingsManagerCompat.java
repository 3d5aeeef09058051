/*
 * Gives static Java access to AppSettingsManager, and both create forms return the base class's
 * shared instance from getInstance rather than a new AppSettingsManagerCompat.
 */
package com.example.lucky_wheel_prototype.settings;

import android.content.Context;

public final class AppSettingsManagerCompat extends AppSettingsManager {
   /**
    * Forwards to Companion.create, so both call forms return the same object.
    */
   public static final AppSettingsManager create(Context context) {
      return Companion.create(context);
   }

   public static final Companion Companion = new Companion();

   public AppSettingsManagerCompat(Context context) {
      super(context);
   }

   public static final class Companion {
      private Companion() {
      }

      // Delegate to the shared instance held by the base class.
      public final AppSettingsManager create(Context context) {
         return AppSettingsManager.Companion.getInstance(context);
      }
   }
}

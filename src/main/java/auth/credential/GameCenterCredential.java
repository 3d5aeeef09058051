/*
 * Wraps one auth token in an immutable object that writes itself as a one-field SafeParcel object.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Credential made of one auth token.
 */
public final class GameCenterCredential extends AbstractSafeParcelable {

  /**
   * The Parcelable machinery needs this public static CREATOR field to rebuild instances.
   */
  @NonNull
  public static final Parcelable.Creator<GameCenterCredential> CREATOR = new GameCenterCreator();

  public final String authToken;

  public GameCenterCredential(String authToken) {
    this.authToken = authToken;
  }

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    // The value is field 1, which GameCenterCreator reads back.
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    // With writeNull false, a null token writes no field, and the reader then yields null.
    SafeParcelWriter.writeString(dest, 1, this.authToken, false);
    // Fills in the length recorded at start, so the reader knows where the object ends.
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}

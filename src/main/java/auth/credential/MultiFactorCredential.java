/*
 * Carries two strings, a long and a zzagq value as immutable fields. It serializes them as one
 * SafeParcel object with the zzagq value nested inside, and CREATOR reads the same four field ids
 * back.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth_api.zzagq;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Second-factor entry: two strings, a time and the pending token.
 */
public final class MultiFactorCredential extends AbstractSafeParcelable {

  /**
   * Parcel looks up this public static field to recreate instances.
   */
  @NonNull
  public static final Parcelable.Creator<MultiFactorCredential> CREATOR = new MultiFactorCreator();

  public final String email;

  public final String totpToken;

  public final long timeout;

  public final zzagq pendingToken;

  public MultiFactorCredential(String email, String totpToken, long timeout, zzagq pendingToken) {
    this.email = email;
    this.totpToken = totpToken;
    this.timeout = timeout;
    this.pendingToken = pendingToken;
  }

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    // Field numbers 1 to 4 must match MultiFactorCreator.
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.email, false);
    SafeParcelWriter.writeString(dest, 2, this.totpToken, false);
    // The long is always written, even when it is zero, unlike the strings, which are left out
    // when null.
    SafeParcelWriter.writeLong(dest, 3, this.timeout);
    // Nests the zzagq value as its own parcelable and passes flags through. With writeNull false,
    // a null value writes no field.
    SafeParcelWriter.writeParcelable(dest, 4, this.pendingToken, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}

/*
 * Immutable value object serialized as one SafeParcel object. The field ids, not the constructor's
 * parameter order, define what CREATOR reads.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Phone second factor: session info, phone number, timeout and SMS code.
 */
public final class SmsCredential extends AbstractSafeParcelable {

  /**
   * Must stay public, static and named CREATOR for Parcel to rebuild the class.
   */
  @NonNull
  public static final Parcelable.Creator<SmsCredential> CREATOR = new SmsCreator();

  public final long timeOutDur;

  public final String sessionInfo;

  public final String phoneNumber;

  public final String smsCode;

  public SmsCredential(long timeOutDur, String sessionInfo, String phoneNumber, String smsCode) {
    this.timeOutDur = timeOutDur;
    this.sessionInfo = sessionInfo;
    this.phoneNumber = phoneNumber;
    this.smsCode = smsCode;
  }

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    // Field numbers 1 to 4 must match SmsCreator.
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    // Strings written with writeNull false are left out when null.
    SafeParcelWriter.writeString(dest, 1, this.sessionInfo, false);
    SafeParcelWriter.writeString(dest, 2, this.phoneNumber, false);
    // timeOutDur is the first constructor argument but goes out as field 3. The reader matches on
    // ids, so only the ids must agree.
    SafeParcelWriter.writeLong(dest, 3, this.timeOutDur);
    SafeParcelWriter.writeString(dest, 4, this.smsCode, false);
    // Completes the header opened at start with the object's length.
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}

/*
 * Reads an SmsCredential from a safe parcel: session info and phone number from ids 1 and 2, a
 * long timeout from id 3 and the SMS code from id 4. Other ids are skipped.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SmsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    // Stays 0 if the parcel has no field 3.
    long timeOutDur = 0;
    String sessionInfo = null;
    String phoneNumber = null;
    String smsCode = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          sessionInfo = SafeParcelReader.createString(in, header);
          break;
        case 2:
          phoneNumber = SafeParcelReader.createString(in, header);
          break;
        case 3:
          timeOutDur = SafeParcelReader.readLong(in, header);
          break;
        case 4:
          smsCode = SafeParcelReader.createString(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    // The timeout goes first in the constructor even though it is field 3.
    return new SmsCredential(timeOutDur, sessionInfo, phoneNumber, smsCode);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SmsCredential[size];
  }
}

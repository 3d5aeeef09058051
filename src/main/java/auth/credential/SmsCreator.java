package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SmsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = SafeParcelReader.validateObjectHeader(p1);
    long timeOutDur = 0;
    String sessionInfo = null;
    String phoneNumber = null;
    String smsCode = null;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          sessionInfo = SafeParcelReader.createString(p1, j);
          break;
        case '\u0002':
          phoneNumber = SafeParcelReader.createString(p1, j);
          break;
        case '\u0003':
          timeOutDur = SafeParcelReader.readLong(p1, j);
          break;
        case '\u0004':
          smsCode = SafeParcelReader.createString(p1, j);
          break;
        default:
          SafeParcelReader.skipUnknownField(p1, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(p1, i);
    return new SmsCredential(timeOutDur, sessionInfo, phoneNumber, smsCode);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SmsCredential[size];
  }
}

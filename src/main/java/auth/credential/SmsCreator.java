package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = z.b_2.v(p1);
    long timeOutDur = 0;
    String sessionInfo = null;
    String phoneNumber = null;
    String smsCode = null;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          sessionInfo = z.b_2.f(j, p1);
          break;
        case '\u0002':
          phoneNumber = z.b_2.f(j, p1);
          break;
        case '\u0003':
          timeOutDur = z.b_2.r(j, p1);
          break;
        case '\u0004':
          smsCode = z.b_2.f(j, p1);
          break;
        default:
          z.b_2.u(j, p1);
          break;
      }
    }
    z.b_2.k(i, p1);
    return new SmsCredential(timeOutDur, sessionInfo, phoneNumber, smsCode);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SmsCredential[size];
  }
}

package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzagq;

public final class MultiFactorCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = z.b_2.v(p1);
    String email = null;
    String totpToken = null;
    zzagq pendingToken = null;
    long timeout = 0;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          email = z.b_2.f(j, p1);
          break;
        case '\u0002':
          totpToken = z.b_2.f(j, p1);
          break;
        case '\u0003':
          timeout = z.b_2.r(j, p1);
          break;
        case '\u0004':
          pendingToken = z.b_2.e(p1, j, zzagq.CREATOR);
          break;
        default:
          z.b_2.u(j, p1);
          break;
      }
    }
    z.b_2.k(i, p1);
    return new MultiFactorCredential(email, totpToken, timeout, pendingToken);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MultiFactorCredential[size];
  }
}

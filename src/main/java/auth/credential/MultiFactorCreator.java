package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzagq;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MultiFactorCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = SafeParcelReader.validateObjectHeader(p1);
    String email = null;
    String totpToken = null;
    zzagq pendingToken = null;
    long timeout = 0;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          email = SafeParcelReader.createString(p1, j);
          break;
        case '\u0002':
          totpToken = SafeParcelReader.createString(p1, j);
          break;
        case '\u0003':
          timeout = SafeParcelReader.readLong(p1, j);
          break;
        case '\u0004':
          pendingToken = SafeParcelReader.createParcelable(p1, j, zzagq.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(p1, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(p1, i);
    return new MultiFactorCredential(email, totpToken, timeout, pendingToken);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MultiFactorCredential[size];
  }
}

package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwitterCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = SafeParcelReader.validateObjectHeader(p1);
    String token = null;
    String secret = null;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          token = SafeParcelReader.createString(p1, j);
          break;
        case '\u0002':
          secret = SafeParcelReader.createString(p1, j);
          break;
        default:
          SafeParcelReader.skipUnknownField(p1, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(p1, i);
    return new TwitterAuthCredential(token, secret);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TwitterAuthCredential[size];
  }
}

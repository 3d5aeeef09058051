package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class GameCenterCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = z.b_2.v(p1);
    String authToken = null;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          authToken = z.b_2.f(j, p1);
          break;
        default:
          z.b_2.u(j, p1);
          break;
      }
    }
    z.b_2.k(i, p1);
    return new GameCenterCredential(authToken);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GameCenterCredential[size];
  }
}

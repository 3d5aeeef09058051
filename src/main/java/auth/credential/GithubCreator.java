package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class GithubCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = z.b_2.v(p1);
    String accessToken = null;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          accessToken = z.b_2.f(j, p1);
          break;
        default:
          z.b_2.u(j, p1);
          break;
      }
    }
    z.b_2.k(i, p1);
    return new GithubAuthCredential(accessToken);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GithubAuthCredential[size];
  }
}

package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class FederatedCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = z.b_2.v(p1);
    String providerId = null;
    String idToken = null;
    String accessToken = null;
    String pendingTicket = null;
    boolean isNewUser = false;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          providerId = z.b_2.f(j, p1);
          break;
        case '\u0002':
          idToken = z.b_2.f(j, p1);
          break;
        case '\u0004':
          accessToken = z.b_2.f(j, p1);
          break;
        case '\u0005':
          isNewUser = z.b_2.l(j, p1);
          break;
        case '\u0006':
          pendingTicket = z.b_2.f(j, p1);
          break;
        default:
          z.b_2.u(j, p1);
          break;
      }
    }
    z.b_2.k(i, p1);
    return new FederatedCredential(providerId, idToken, accessToken, pendingTicket, isNewUser);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FederatedCredential[size];
  }
}

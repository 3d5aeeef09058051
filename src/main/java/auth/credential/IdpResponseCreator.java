package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdpResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = z.b_2.v(p1);
    String providerId = null;
    String idToken = null;
    String accessToken = null;
    String pendingToken = null;
    String displayName = null;
    boolean isNewUser = false;
    boolean emailVerified = false;
    String secret = null;
    String errorMessage = null;
    int errorCode = 0;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          providerId = z.b_2.f(j, p1);
          break;
        case '\u0002':
          idToken = z.b_2.f(j, p1);
          break;
        case '\u0003':
          secret = z.b_2.f(j, p1);
          break;
        case '\u0004':
          accessToken = z.b_2.f(j, p1);
          break;
        case '\u0005':
          isNewUser = z.b_2.l(j, p1);
          break;
        case '\u0006':
          displayName = z.b_2.f(j, p1);
          break;
        case '\u0007':
          emailVerified = z.b_2.l(j, p1);
          break;
        case '\u0008':
          pendingToken = z.b_2.f(j, p1);
          break;
        case '\t':
          errorCode = z.b_2.p(j, p1);
          break;
        case '\n':
          errorMessage = z.b_2.f(j, p1);
          break;
        default:
          z.b_2.u(j, p1);
          break;
      }
    }
    z.b_2.k(i, p1);
    return new IdpResponse(
        providerId,
        idToken,
        secret,
        accessToken,
        isNewUser,
        displayName,
        emailVerified,
        pendingToken,
        errorCode,
        errorMessage);
  }

  @Override
  public final Object[] newArray(int size) {
    return new IdpResponse[size];
  }
}

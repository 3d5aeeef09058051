package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailLinkCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = z.b_2.v(p1);
    boolean forceSameDevice = false;
    String email = null;
    String link = null;
    boolean isSignIn = false;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0002':
          email = z.b_2.f(j, p1);
          break;
        case '\u0003':
          link = z.b_2.f(j, p1);
          break;
        case '\u0004':
          forceSameDevice = z.b_2.l(j, p1);
          break;
        case '\u0005':
          isSignIn = z.b_2.l(j, p1);
          break;
        default:
          z.b_2.u(j, p1);
          break;
      }
    }
    z.b_2.k(i, p1);
    return new EmailLinkCredential(email, forceSameDevice, link, isSignIn);
  }

  @Override
  public final Object[] newArray(int size) {
    return new EmailLinkCredential[size];
  }
}

package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailLinkCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = SafeParcelReader.validateObjectHeader(p1);
    boolean forceSameDevice = false;
    String email = null;
    String link = null;
    boolean isSignIn = false;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0002':
          email = SafeParcelReader.createString(p1, j);
          break;
        case '\u0003':
          link = SafeParcelReader.createString(p1, j);
          break;
        case '\u0004':
          forceSameDevice = SafeParcelReader.readBoolean(p1, j);
          break;
        case '\u0005':
          isSignIn = SafeParcelReader.readBoolean(p1, j);
          break;
        default:
          SafeParcelReader.skipUnknownField(p1, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(p1, i);
    return new EmailLinkCredential(email, forceSameDevice, link, isSignIn);
  }

  @Override
  public final Object[] newArray(int size) {
    return new EmailLinkCredential[size];
  }
}

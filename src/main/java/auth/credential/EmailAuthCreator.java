package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailAuthCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = SafeParcelReader.validateObjectHeader(p1);
    String email = null;
    String password = null;
    String emailLink = null;
    String idToken = null;
    boolean isNewAccount = false;
    while (p1.dataPosition() < i) {
      int j = p1.readInt();
      switch ((char) j) {
        case '\u0001':
          email = SafeParcelReader.createString(p1, j);
          break;
        case '\u0002':
          password = SafeParcelReader.createString(p1, j);
          break;
        case '\u0003':
          emailLink = SafeParcelReader.createString(p1, j);
          break;
        case '\u0004':
          idToken = SafeParcelReader.createString(p1, j);
          break;
        case '\u0005':
          isNewAccount = SafeParcelReader.readBoolean(p1, j);
          break;
        default:
          SafeParcelReader.skipUnknownField(p1, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(p1, i);
    return new EmailAuthCredential(email, password, emailLink, idToken, isNewAccount);
  }

  @Override
  public final Object[] newArray(int size) {
    return new EmailAuthCredential[size];
  }
}

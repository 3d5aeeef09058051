package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailAuthCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String email = null;
    String password = null;
    String emailLink = null;
    String idToken = null;
    boolean isNewAccount = false;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch ((char) header) {
        case '\u0001':
          email = SafeParcelReader.createString(in, header);
          break;
        case '\u0002':
          password = SafeParcelReader.createString(in, header);
          break;
        case '\u0003':
          emailLink = SafeParcelReader.createString(in, header);
          break;
        case '\u0004':
          idToken = SafeParcelReader.createString(in, header);
          break;
        case '\u0005':
          isNewAccount = SafeParcelReader.readBoolean(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new EmailAuthCredential(email, password, emailLink, idToken, isNewAccount);
  }

  @Override
  public final Object[] newArray(int size) {
    return new EmailAuthCredential[size];
  }
}

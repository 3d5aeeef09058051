package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdpResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p1) {
    int i = SafeParcelReader.validateObjectHeader(p1);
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
          providerId = SafeParcelReader.createString(p1, j);
          break;
        case '\u0002':
          idToken = SafeParcelReader.createString(p1, j);
          break;
        case '\u0003':
          secret = SafeParcelReader.createString(p1, j);
          break;
        case '\u0004':
          accessToken = SafeParcelReader.createString(p1, j);
          break;
        case '\u0005':
          isNewUser = SafeParcelReader.readBoolean(p1, j);
          break;
        case '\u0006':
          displayName = SafeParcelReader.createString(p1, j);
          break;
        case '\u0007':
          emailVerified = SafeParcelReader.readBoolean(p1, j);
          break;
        case '\u0008':
          pendingToken = SafeParcelReader.createString(p1, j);
          break;
        case '\t':
          errorCode = SafeParcelReader.readInt(p1, j);
          break;
        case '\n':
          errorMessage = SafeParcelReader.createString(p1, j);
          break;
        default:
          SafeParcelReader.skipUnknownField(p1, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(p1, i);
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

/*
 * Reads an IdpResponse from a safe parcel, collecting up to ten fields by id into locals and
 * passing them to the full IdpResponse constructor. Unknown ids are skipped, and any id absent
 * from the parcel leaves its local at null, false or 0.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdpResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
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
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          providerId = SafeParcelReader.createString(in, header);
          break;
        case 2:
          idToken = SafeParcelReader.createString(in, header);
          break;
        case 3:
          secret = SafeParcelReader.createString(in, header);
          break;
        case 4:
          accessToken = SafeParcelReader.createString(in, header);
          break;
        case 5:
          isNewUser = SafeParcelReader.readBoolean(in, header);
          break;
        case 6:
          displayName = SafeParcelReader.createString(in, header);
          break;
        case 7:
          emailVerified = SafeParcelReader.readBoolean(in, header);
          break;
        case 8:
          pendingToken = SafeParcelReader.createString(in, header);
          break;
        // '\t' is the char 9 and '\n' is the char 10, so these cases match the writer's ids 9 and
        // 10.
        case '\t':
          errorCode = SafeParcelReader.readInt(in, header);
          break;
        case '\n':
          errorMessage = SafeParcelReader.createString(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    // The local named secret holds field 3, which writeToParcel fills from accessToken, and it
    // sits in the constructor's accessToken slot. The local named accessToken holds field 4 and
    // goes to the secret slot, so each value returns to its own field.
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

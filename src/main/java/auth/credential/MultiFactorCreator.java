/*
 * Reads a MultiFactorCredential from a safe parcel: email and TOTP token strings from ids 1 and 2,
 * a long timeout from id 3 and a nested parcelable from id 4. Unread fields stay null or 0.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzagq;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MultiFactorCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String email = null;
    String totpToken = null;
    zzagq pendingToken = null;
    long timeout = 0;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          email = SafeParcelReader.createString(in, header);
          break;
        case 2:
          totpToken = SafeParcelReader.createString(in, header);
          break;
        case 3:
          timeout = SafeParcelReader.readLong(in, header);
          break;
        case 4:
          // The nested value is decoded with zzagq's own CREATOR, within the bounds given by this
          // field's header.
          pendingToken = SafeParcelReader.createParcelable(in, header, zzagq.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    // The timeout comes before the nested value here, matching the order of ids 3 and 4.
    return new MultiFactorCredential(email, totpToken, timeout, pendingToken);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MultiFactorCredential[size];
  }
}

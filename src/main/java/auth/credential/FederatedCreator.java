/*
 * Reads a FederatedCredential back from a safe parcel: provider id, ID token, access token,
 * new-user flag and pending ticket under field ids 1, 2, 4, 5 and 6. Id 3 has no case and, like
 * any unknown id, is skipped, so parcels carrying extra fields still read.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FederatedCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String providerId = null;
    String idToken = null;
    String accessToken = null;
    String pendingTicket = null;
    boolean isNewUser = false;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          providerId = SafeParcelReader.createString(in, header);
          break;
        case 2:
          idToken = SafeParcelReader.createString(in, header);
          break;
        case 4:
          accessToken = SafeParcelReader.createString(in, header);
          break;
        case 5:
          isNewUser = SafeParcelReader.readBoolean(in, header);
          break;
        case 6:
          pendingTicket = SafeParcelReader.createString(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    // Argument order differs from the field ids: the ticket from id 6 goes before the flag from id
    // 5.
    return new FederatedCredential(providerId, idToken, accessToken, pendingTicket, isNewUser);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FederatedCredential[size];
  }
}

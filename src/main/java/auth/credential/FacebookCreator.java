/*
 * Reads a single-token credential back from a SafeParcel-encoded Parcel. Only field 1 is kept, any
 * other field id is skipped, and the token goes to the credential constructor.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FacebookCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    // Stays null when the parcel has no field 1.
    String accessToken = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          accessToken = SafeParcelReader.createString(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Rejects the parcel if reading overran the end offset taken from the header.
    SafeParcelReader.ensureAtEnd(in, end);
    return new FacebookAuthCredential(accessToken);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FacebookAuthCredential[size];
  }
}

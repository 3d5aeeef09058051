/*
 * Reads a TwitterAuthCredential from a safe parcel: token from id 1 and secret from id 2, with
 * other ids skipped.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwitterCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String token = null;
    String secret = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          token = SafeParcelReader.createString(in, header);
          break;
        case 2:
          secret = SafeParcelReader.createString(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    // A parcel missing either id passes null to the constructor, whose non-empty checks then
    // reject it, so a partial parcel throws instead of yielding a credential.
    return new TwitterAuthCredential(token, secret);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TwitterAuthCredential[size];
  }
}

/*
 * Rebuilds an EmailLinkCredential from a safe parcel, reading field ids 2 to 5 as written by
 * EmailLinkCredential.writeToParcel and skipping any other id. Fields that are not present keep
 * null or false.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailLinkCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    boolean forceSameDevice = false;
    String email = null;
    String link = null;
    boolean isSignIn = false;
    // Loops until the end offset from the object header; each pass reads one field header and
    // dispatches on its id.
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          email = SafeParcelReader.createString(in, header);
          break;
        case 3:
          link = SafeParcelReader.createString(in, header);
          break;
        case 4:
          forceSameDevice = SafeParcelReader.readBoolean(in, header);
          break;
        case 5:
          isSignIn = SafeParcelReader.readBoolean(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    // Going through the constructor recomputes linkUri from link, since linkUri itself is never
    // parceled.
    return new EmailLinkCredential(email, forceSameDevice, link, isSignIn);
  }

  @Override
  public final Object[] newArray(int size) {
    return new EmailLinkCredential[size];
  }
}

/*
 * Rebuilds an email credential from a SafeParcel-encoded Parcel. createFromParcel reads the object
 * header to learn where the object ends, then walks the fields, dispatching on ids 1 to 5 and
 * skipping any other id, and passes the collected values to the EmailAuthCredential constructor.
 * newArray builds typed arrays for the Parcelable framework.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailAuthCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // The returned value is the absolute parcel offset where this object's fields end, and the
    // loop stops there.
    int end = SafeParcelReader.validateObjectHeader(in);
    // A field missing from the parcel keeps its default here: null for the strings, false for the
    // flag.
    String email = null;
    String password = null;
    String emailLink = null;
    String idToken = null;
    boolean isNewAccount = false;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          email = SafeParcelReader.createString(in, header);
          break;
        case 2:
          password = SafeParcelReader.createString(in, header);
          break;
        case 3:
          emailLink = SafeParcelReader.createString(in, header);
          break;
        case 4:
          idToken = SafeParcelReader.createString(in, header);
          break;
        case 5:
          isNewAccount = SafeParcelReader.readBoolean(in, header);
          break;
        default:
          // Skipping by the size in the header keeps the reader aligned, so a parcel carrying
          // extra field ids still parses.
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Fails if reading went past end, which points to a corrupt length.
    SafeParcelReader.ensureAtEnd(in, end);
    return new EmailAuthCredential(email, password, emailLink, idToken, isNewAccount);
  }

  @Override
  public final Object[] newArray(int size) {
    return new EmailAuthCredential[size];
  }
}

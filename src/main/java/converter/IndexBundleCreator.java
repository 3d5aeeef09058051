/*
 * Rebuilds an IndexBundle from a parcel written by IndexBundle.writeToParcel, dispatching each
 * field on its id, so field order does not matter. A field missing from the parcel keeps its
 * default, version 0 or a null index. The ids handled here must match the ids used by the writer.
 */
package converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int version = 0;
        NameIndex index = null;

        // Reads the object header and returns the end offset, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields are read by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                // The nested index is decoded through NameIndex's own creator, which also rebuilds
                // its reverse lookup.
                index = SafeParcelReader.createParcelable(parcel, header, NameIndex.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Throws if reading did not stop exactly at the object's end, so a corrupt or overlong
        // field fails here and not later.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IndexBundle(version, index);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IndexBundle[size];
    }
}

package tortalor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        NameIndex index = null;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields are read by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int indicator = parcel.readInt();
            switch ((char) indicator) {
            case 1:
                value = SafeParcelReader.readInt(parcel, indicator);
                break;
            case 2:
                index = SafeParcelReader.createParcelable(parcel, indicator, NameIndex.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, indicator);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IndexBundle(value, index);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IndexBundle[size];
    }
}

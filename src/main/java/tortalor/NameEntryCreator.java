package tortalor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NameEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        String name = null;
        int id = 0;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields are read by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int indicator = parcel.readInt();
            switch ((char) indicator) {
            case 1:
                value = SafeParcelReader.readInt(parcel, indicator);
                break;
            case 2:
                name = SafeParcelReader.createString(parcel, indicator);
                break;
            case 3:
                id = SafeParcelReader.readInt(parcel, indicator);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, indicator);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NameEntry(value, name, id);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NameEntry[size];
    }
}

package tortalor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NameIndexCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        ArrayList<NameEntry> list = null;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields are read by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int indicator = parcel.readInt();
            switch ((char) indicator) {
            case 1:
                value = SafeParcelReader.readInt(parcel, indicator);
                break;
            case 2:
                list = SafeParcelReader.createTypedList(parcel, indicator, NameEntry.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, indicator);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NameIndex(list, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NameIndex[size];
    }
}

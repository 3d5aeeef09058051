package tortalor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NameIndexCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        ArrayList<NameEntry> list = null;

        int end = z.b_2.v(parcel);
        // Fields are read by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int indicator = parcel.readInt();
            switch ((char) indicator) {
            case 1:
                value = z.b_2.p(indicator, parcel);
                break;
            case 2:
                list = z.b_2.j(parcel, indicator, NameEntry.CREATOR);
                break;
            default:
                z.b_2.u(indicator, parcel);
                break;
            }
        }
        z.b_2.k(end, parcel);
        return new NameIndex(list, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NameIndex[size];
    }
}

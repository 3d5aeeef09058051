package tortalor;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        String name = null;
        int id = 0;

        int end = z.b_2.v(parcel);
        // Fields are read by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int indicator = parcel.readInt();
            switch ((char) indicator) {
            case 1:
                value = z.b_2.p(indicator, parcel);
                break;
            case 2:
                name = z.b_2.f(indicator, parcel);
                break;
            case 3:
                id = z.b_2.p(indicator, parcel);
                break;
            default:
                z.b_2.u(indicator, parcel);
                break;
            }
        }
        z.b_2.k(end, parcel);
        return new NameEntry(value, name, id);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NameEntry[size];
    }
}

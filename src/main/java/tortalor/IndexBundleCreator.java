package tortalor;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        NameIndex index = null;

        int end = z.b_2.v(parcel);
        // Fields are read by id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int indicator = parcel.readInt();
            switch ((char) indicator) {
            case 1:
                value = z.b_2.p(indicator, parcel);
                break;
            case 2:
                index = z.b_2.e(parcel, indicator, NameIndex.CREATOR);
                break;
            default:
                z.b_2.u(indicator, parcel);
                break;
            }
        }
        z.b_2.k(end, parcel);
        return new IndexBundle(value, index);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IndexBundle[size];
    }
}

package tortalor;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexBundle extends z.a_2 {
    public static final Parcelable.Creator<IndexBundle> CREATOR = new IndexBundleCreator();
    public final int version;
    public final NameIndex index;

    public IndexBundle(NameIndex inst) {
        version = 1;
        index = inst;
    }

    public IndexBundle(final int version, final NameIndex index) {
        this.version = version;
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = z.c_2.r(20293, out);
        z.c_2.g(out, 1, version);
        z.c_2.l(out, 2, index, flags, false);
        z.c_2.s(start, out);
    }
}

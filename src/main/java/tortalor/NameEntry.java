package tortalor;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameEntry extends z.a_2 {
    public static final Parcelable.Creator<NameEntry> CREATOR = new NameEntryCreator();
    public final int version;
    public final String name;
    public final int id;

    public NameEntry(String name, int id) {
        version = 1;
        this.name = name;
        this.id = id;
    }

    public NameEntry(int version, String name, int id) {
        this.version = version;
        this.name = name;
        this.id = id;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = z.c_2.r(20293, out);
        z.c_2.g(out, 1, version);
        z.c_2.m(out, 2, name, false);
        z.c_2.g(out, 3, id);
        z.c_2.s(start, out);
    }
}

/*
 * Holds one name and its integer id, the unit that NameIndex writes to a parcel for each of its
 * map keys. It is written as version in field 1, name in field 2 and id in field 3, and
 * NameEntryCreator decodes the same ids.
 */
package converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NameEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameEntry> CREATOR = new NameEntryCreator();
    public final int version;
    public final String name;
    public final int id;

    /**
     * Entries built from a name and an id always carry version 1.
     */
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
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        // With writeNull false, a null name is simply omitted and decodes back as null.
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeInt(out, 3, id);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}

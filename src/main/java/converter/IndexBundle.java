/*
 * Wraps one NameIndex with a format version so it can cross process boundaries as a safe parcel.
 * writeToParcel writes the version as field 1 and the index as field 2, and IndexBundleCreator
 * reads them back by those ids.
 */
package converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IndexBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IndexBundle> CREATOR = new IndexBundleCreator();
    public final int version;
    public final NameIndex index;

    /**
     * Creating a bundle from an index always stamps format version 1.
     */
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
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        // With writeNull false, a null index is left out of the parcel entirely and reads back as
        // null.
        SafeParcelWriter.writeParcelable(out, 2, index, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}

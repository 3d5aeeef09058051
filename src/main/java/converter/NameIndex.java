/*
 * Maps names to integer ids in both directions and moves that mapping through parcels. Only
 * nameToId is written, as one NameEntry per key under field 2, and NameIndexCreator turns that
 * list back into both maps through the list constructor. The no-argument constructor starts with
 * both maps empty at version 1.
 */
package converter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.server.response.FastJsonResponse;

/** Two-way mapping between names and integer ids, parcelled as a list of {@link NameEntry}. */
public final class NameIndex extends AbstractSafeParcelable implements FastJsonResponse.FieldConverter<String, Integer> {
    @NonNull
    public static final Parcelable.Creator<NameIndex> CREATOR = new NameIndexCreator();
    public final int version;
    /**
     * Forward lookup, and the only map that writeToParcel reads.
     */
    public final HashMap<String, Integer> nameToId;
    /**
     * Reverse lookup filled only in the list constructor, so after a parcel round trip it comes
     * from nameToId.
     */
    public final SparseArray<String> idToName;

    public NameIndex() {
        version = 1;
        nameToId = new HashMap<>();
        idToName = new SparseArray<>();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        ArrayList<NameEntry> list = new ArrayList<>();
        // Entries follow HashMap iteration order, so their order in the parcel is unspecified and
        // is not preserved from insertion.
        for (String key : nameToId.keySet()) {
            list.add(new NameEntry(key, nameToId.get(key)));
        }
        SafeParcelWriter.writeTypedList(out, 2, list, false);
        SafeParcelWriter.finishObjectHeader(out, position);
    }

    /**
     * Fills both maps from the list in order, so later duplicates win: entries ("a", 1) then ("a",
     * 2) give nameToId {a=2} but idToName {1=a, 2=a}, and a shared id keeps the last name.
     */
    public NameIndex(ArrayList<NameEntry> list, int version) {
        this.version = version;
        this.nameToId = new HashMap<>();
        this.idToName = new SparseArray<>();
        for (int i = 0, size = list.size(); i < size; ++i) {
            NameEntry entry = list.get(i);
            String name = entry.name;
            int id = entry.id;
            nameToId.put(name, id);
            idToName.put(id, name);
        }
    }
}

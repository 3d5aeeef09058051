package tortalor;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

/** Two-way mapping between names and integer ids, parcelled as a list of {@link NameEntry}. */
public final class NameIndex extends z.a_2 implements d0.a_2.b_2<String, Integer> {
    @NonNull
    public static final Parcelable.Creator<NameIndex> CREATOR = new NameIndexCreator();
    public final int version;
    public final HashMap<String, Integer> nameToId;
    public final SparseArray<String> idToName;

    public NameIndex() {
        version = 1;
        nameToId = new HashMap<>();
        idToName = new SparseArray<>();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        int position = z.c_2.r(20293, out);
        z.c_2.g(out, 1, version);
        ArrayList<NameEntry> list = new ArrayList<>();
        for (String key : nameToId.keySet()) {
            list.add(new NameEntry(key, nameToId.get(key)));
        }
        z.c_2.q(out, 2, list, false);
        z.c_2.s(position, out);
    }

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

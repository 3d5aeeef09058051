/*
 * Shows a list of groups in a RecyclerView, where each row holds the group name, three action
 * buttons and a nested list of that group's items driven by a GroupItemAdapter. The adapter keeps
 * no copy of the data. It edits the list passed to its constructor in place and then sends the
 * matching RecyclerView change notice, so mutations should go through its update, add and remove
 * methods. Callers learn of user actions through five callbacks that take a group position. Item
 * edits and deletes also pass the item position. The static onAddItemClicked, onEditClicked and
 * onDeleteClicked helpers invoke the group-level callbacks.
 */
package com.example.lucky_wheel_prototype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Group;
import com.example.lucky_wheel_prototype.data.Item;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {

    /**
     * Backing list shared with the caller by reference. It must be mutable, because the update
     * methods call clear, add, set and remove on it directly.
     */
    private final List<Group> groups;
    /**
     * Group-level callbacks receive the adapter position of the group row that was acted on.
     */
    private final Function1<Integer, Unit> onAddItemClick;
    private final Function1<Integer, Unit> onEditGroupClick;
    private final Function1<Integer, Unit> onDeleteGroupClick;
    /**
     * Item-level callbacks receive the group position first and the item's position within that
     * group second.
     */
    private final Function2<Integer, Integer, Unit> onEditItemClick;
    private final Function2<Integer, Integer, Unit> onDeleteItemClick;

    public GroupAdapter(List<Group> groups,
            Function1<? super Integer, Unit> onAddItemClick,
            Function1<? super Integer, Unit> onEditGroupClick,
            Function1<? super Integer, Unit> onDeleteGroupClick,
            Function2<? super Integer, ? super Integer, Unit> onEditItemClick,
            Function2<? super Integer, ? super Integer, Unit> onDeleteItemClick) {
        super();
        // Each Kotlin null check throws at construction with the parameter's name, so a missing
        // callback fails here rather than on the first click.
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(onAddItemClick, "onAddItemClick");
        Intrinsics.checkNotNullParameter(onEditGroupClick, "onEditGroupClick");
        Intrinsics.checkNotNullParameter(onDeleteGroupClick, "onDeleteGroupClick");
        Intrinsics.checkNotNullParameter(onEditItemClick, "onEditItemClick");
        Intrinsics.checkNotNullParameter(onDeleteItemClick, "onDeleteItemClick");
        this.groups = groups;
        // The wildcard types are narrowed by an unchecked cast, which holds because every call in
        // this adapter passes an Integer position.
        this.onAddItemClick = (Function1<Integer, Unit>)onAddItemClick;
        this.onEditGroupClick = (Function1<Integer, Unit>)onEditGroupClick;
        this.onDeleteGroupClick = (Function1<Integer, Unit>)onDeleteGroupClick;
        this.onEditItemClick = (Function2<Integer, Integer, Unit>)onEditItemClick;
        this.onDeleteItemClick = (Function2<Integer, Integer, Unit>)onDeleteItemClick;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself. The parent is
        // still passed so the layout's params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent,
                /* attachToRoot= */false);
        Intrinsics.checkNotNull(itemView);
        return new GroupViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The group is read before the try, so a position past the end of the list throws out of
        // onBindViewHolder instead of being swallowed below.
        Group group = this.groups.get(position);
        try {
            holder.getGroupNameTextView().setText(group.getName());
            holder.getAddItemButton().setOnClickListener(new GroupItemClickListener(this, position, 0));
            holder.getEditGroupButton().setOnClickListener(new AdapterEditClickListener(this, position, 1));
            holder.getDeleteGroupButton().setOnClickListener(new AdapterDeleteClickListener(this, position, 1));
            // Item callbacks are forwarded together with this group's position
            GroupItemAdapter itemAdapter = new GroupItemAdapter(group.getItems(), new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer itemPosition) {
                    // For the group at position 2, tapping edit on its item 0 calls
                    // onEditItemClick(2, 0).
                    onEditItemClick.invoke(position, itemPosition);
                    return Unit.INSTANCE;
                }
            }, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer itemPosition) {
                    onDeleteItemClick.invoke(position, itemPosition);
                    return Unit.INSTANCE;
                }
            });
            // A new layout manager and a new item adapter are set on every bind, so any
            // notifyItemChanged on a group rebuilds its item list from group.getItems().
            RecyclerView recyclerView = holder.getItemsRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(itemAdapter);
        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, which can leave the row partly
            // bound.
            e.printStackTrace();
        }
    }

    /**
     * Passes the group position straight to the add-item callback. The adapter is passed
     * explicitly because the method is static.
     */
    static void onAddItemClicked(GroupAdapter adapter, int position, View view) {
        adapter.onAddItemClick.invoke(position);
    }

    static void onEditClicked(GroupAdapter adapter, int position, View view) {
        adapter.onEditGroupClick.invoke(position);
    }

    static void onDeleteClicked(GroupAdapter adapter, int position, View view) {
        adapter.onDeleteGroupClick.invoke(position);
    }

    /**
     * Replaces the contents in place and redraws every row with notifyDataSetChanged, since no
     * finer-grained change is computed.
     */
    public final void updateGroups(List<Group> newGroups) {
        Intrinsics.checkNotNullParameter(newGroups, "newGroups");
        this.groups.clear();
        this.groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    public final void updateGroup(int groupIndex, Group updatedGroup) {
        Intrinsics.checkNotNullParameter(updatedGroup, "group");
        // Out-of-range indexes are ignored silently. With 3 groups, index 3 or -1 changes nothing
        // and sends no notice.
        if (groupIndex >= 0 && groupIndex < this.groups.size()) {
            this.groups.set(groupIndex, updatedGroup);
            notifyItemChanged(groupIndex);
        }
    }

    public final void removeGroup(int groupIndex) {
        if (groupIndex >= 0 && groupIndex < this.groups.size()) {
            // With 5 groups, removing index 1 leaves 4, and the range notice below then rebinds
            // positions 1 to 3.
            this.groups.remove(groupIndex);
            notifyItemRemoved(groupIndex);
            // The rows below move up one, so they are rebound to report their new positions.
            notifyItemRangeChanged(groupIndex, this.groups.size() - groupIndex);
        }
    }

    public final void addGroup(Group newGroup) {
        Intrinsics.checkNotNullParameter(newGroup, "group");
        this.groups.add(newGroup);
        // The notice is sent after adding, so size minus one is the new row. For example, 2 groups
        // become 3 and position 2 is reported as inserted.
        notifyItemInserted(this.groups.size() - 1);
    }

    public final void addItem(int groupIndex, Item newItem) {
        Intrinsics.checkNotNullParameter(newItem, "item");
        if (groupIndex >= 0 && groupIndex < this.groups.size()) {
            // The item is appended to the group's own list. The whole group row is then rebound,
            // so its nested adapter is recreated with the new item.
            this.groups.get(groupIndex).getItems().add(newItem);
            notifyItemChanged(groupIndex);
        }
    }

    public final void updateItem(int groupIndex, int itemIndex, Item updatedItem) {
        Intrinsics.checkNotNullParameter(updatedItem, "item");
        // Both indexes are checked, the item index against that group's item count, before
        // anything is written. A bad pair is ignored without a notice.
        if ((groupIndex >= 0 && groupIndex < this.groups.size()) && (itemIndex >= 0 && itemIndex < this.groups.get(groupIndex).getItems().size())) {
            this.groups.get(groupIndex).getItems().set(itemIndex, updatedItem);
            notifyItemChanged(groupIndex);
        }
    }

    public final void removeItem(int groupIndex, int itemIndex) {
        if ((groupIndex >= 0 && groupIndex < this.groups.size()) && (itemIndex >= 0 && itemIndex < this.groups.get(groupIndex).getItems().size())) {
            // An int argument selects List.remove by position rather than by element, so itemIndex
            // 0 drops the group's first item.
            this.groups.get(groupIndex).getItems().remove(itemIndex);
            notifyItemChanged(groupIndex);
        }
    }

    /**
     * Holds the views of one group row. They are looked up once when the row is created and reused
     * on every rebind.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {

        private final TextView groupNameTextView;
        private final ImageButton addItemButton;
        private final ImageButton editGroupButton;
        private final ImageButton deleteGroupButton;
        private final LinearLayout itemsContainer;
        private final RecyclerView itemsRecyclerView;

        public GroupViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Each lookup is null-checked and then cast. A missing id throws at creation, and a
            // view of another type throws ClassCastException.
            final View nameView = itemView.findViewById(R.id.text_group_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
            this.groupNameTextView = (TextView)nameView;
            final View addButtonView = itemView.findViewById(R.id.btn_add_item);
            Intrinsics.checkNotNullExpressionValue(addButtonView, "findViewById(...)");
            this.addItemButton = (ImageButton)addButtonView;
            final View editButtonView = itemView.findViewById(R.id.btn_edit_group);
            Intrinsics.checkNotNullExpressionValue(editButtonView, "findViewById(...)");
            this.editGroupButton = (ImageButton)editButtonView;
            final View deleteButtonView = itemView.findViewById(R.id.btn_delete_group);
            Intrinsics.checkNotNullExpressionValue(deleteButtonView, "findViewById(...)");
            this.deleteGroupButton = (ImageButton)deleteButtonView;
            final View containerView = itemView.findViewById(R.id.container_items);
            Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
            this.itemsContainer = (LinearLayout)containerView;
            final View listView = itemView.findViewById(R.id.recycler_items);
            Intrinsics.checkNotNullExpressionValue(listView, "findViewById(...)");
            this.itemsRecyclerView = (RecyclerView)listView;
        }

        public final TextView getGroupNameTextView() {
            return this.groupNameTextView;
        }

        public final ImageButton getAddItemButton() {
            return this.addItemButton;
        }

        public final ImageButton getEditGroupButton() {
            return this.editGroupButton;
        }

        public final ImageButton getDeleteGroupButton() {
            return this.deleteGroupButton;
        }

        public final LinearLayout getItemsContainer() {
            return this.itemsContainer;
        }

        public final RecyclerView getItemsRecyclerView() {
            return this.itemsRecyclerView;
        }
    }
}

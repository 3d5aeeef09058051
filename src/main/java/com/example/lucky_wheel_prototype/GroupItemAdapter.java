/*
 * Lists the items of one group inside a group row, showing each item's text with an edit button
 * and a delete button. A tap reports the item's position through one of two callbacks.
 * GroupAdapter supplies callbacks that pair that position with the enclosing group's position
 * before passing it on.
 */
package com.example.lucky_wheel_prototype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Item;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemAdapter extends RecyclerView.Adapter<GroupItemAdapter.ItemViewHolder> {

    /**
     * Taken by reference, so each row shows whatever the list holds at the moment it is bound.
     */
    private final List<Item> items;
    private final Function1<Integer, Unit> onEditClick;
    private final Function1<Integer, Unit> onDeleteClick;

    public GroupItemAdapter(List<Item> items, Function1<? super Integer, Unit> onEditClick,
            Function1<? super Integer, Unit> onDeleteClick) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.items = items;
        // The unchecked narrowing is sound because both callbacks are only invoked with an Integer
        // position.
        this.onEditClick = (Function1<Integer, Unit>)onEditClick;
        this.onDeleteClick = (Function1<Integer, Unit>)onDeleteClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Rows are inflated from item_group_item without attaching, since RecyclerView adds each
        // row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_item, parent,
                /* attachToRoot= */false);
        Intrinsics.checkNotNull(itemView);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is fetched outside the try, so an out-of-range position throws rather than
        // being logged and skipped.
        Item item = this.items.get(position);
        try {
            holder.getContentTextView().setText(item.getContent());
            // Both buttons get a fresh listener on each bind, holding this bind's position, so a
            // rebind replaces a stale position.
            holder.getEditButton().setOnClickListener(new GroupItemClickListener(this, position, 1));
            // Tapping delete on the third row calls onDeleteClick(2), which GroupAdapter turns
            // into onDeleteItemClick(groupPosition, 2).
            holder.getDeleteButton().setOnClickListener(view -> onDeleteClick.invoke(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static form of the edit dispatch. It takes the adapter explicitly and hands the row position
     * to onEditClick.
     */
    static void onEditClicked(GroupItemAdapter adapter, int position, View view) {
        adapter.onEditClick.invoke(position);
    }

    /**
     * Caches the content text and both buttons of one item row, so binding does no view lookups.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView contentTextView;
        private final ImageButton editButton;
        private final ImageButton deleteButton;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // A missing id fails the null check at row creation, and a wrong widget type fails the
            // cast that follows.
            final View contentView = itemView.findViewById(R.id.text_item_content);
            Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
            this.contentTextView = (TextView)contentView;
            final View editButtonView = itemView.findViewById(R.id.btn_edit_item);
            Intrinsics.checkNotNullExpressionValue(editButtonView, "findViewById(...)");
            this.editButton = (ImageButton)editButtonView;
            final View deleteButtonView = itemView.findViewById(R.id.btn_delete_item);
            Intrinsics.checkNotNullExpressionValue(deleteButtonView, "findViewById(...)");
            this.deleteButton = (ImageButton)deleteButtonView;
        }

        public final TextView getContentTextView() {
            return this.contentTextView;
        }

        public final ImageButton getEditButton() {
            return this.editButton;
        }

        public final ImageButton getDeleteButton() {
            return this.deleteButton;
        }
    }
}

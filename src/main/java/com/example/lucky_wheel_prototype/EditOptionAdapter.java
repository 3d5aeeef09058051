/*
 * Shows a list of Option records in edit mode: each row has a colour swatch, the content with its
 * weight, and edit and delete buttons. The buttons get listeners built with the row position at
 * bind time, and the static onEditClicked and onDeleteClicked forward an index to the callbacks
 * given to the constructor. The adapter keeps the caller's list and changes it in place through
 * updateOptions, which then rebinds every row.
 */
package com.example.lucky_wheel_prototype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Option;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 选项编辑列表适配器，用于在编辑模式下显示和管理选项
 */
public final class EditOptionAdapter extends RecyclerView.Adapter<EditOptionAdapter.OptionViewHolder> {

    /**
     * Kept as passed in, not copied; updateOptions clears and refills this same list, so any other
     * holder of it sees the change.
     */
    private final List<Option> options;
    private final Function1<Integer, Unit> onEditClick;
    private final Function1<Integer, Unit> onDeleteClick;

    @SuppressWarnings("unchecked")
    public EditOptionAdapter(
            List<Option> options,
            Function1<? super Integer, Unit> onEditClick,
            Function1<? super Integer, Unit> onDeleteClick) {
        this.options = options;
        // The casts only narrow the wildcard type; the callbacks are still invoked with an Integer
        // index.
        this.onEditClick = (Function1<Integer, Unit>) onEditClick;
        this.onDeleteClick = (Function1<Integer, Unit>) onDeleteClick;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        Option option = options.get(position);
        try {
            holder.getColorIndicator().setBackgroundColor(option.getColor());
            // The weight is cast to int, so a weight of 2.7 is shown as "(权重: 2)".
            holder.getContentTextView().setText(option.getContent() + " (权重: " + (int)option.getWeight() + ")");
            // The position is captured when the row is bound; notifyDataSetChanged in
            // updateOptions rebinds rows so the captured indexes follow the refreshed list.
            holder.getEditButton().setOnClickListener(new AdapterEditClickListener(this, position, 0));
            holder.getDeleteButton().setOnClickListener(new AdapterDeleteClickListener(this, position, 0));
        } catch (Exception e) {
            // A failure is only printed, so the row may be left partly bound, for example with a
            // colour but stale text or listeners.
            e.printStackTrace();
        }
    }

    static void onEditClicked(EditOptionAdapter adapter, int index, View view) {
        adapter.onEditClick.invoke(index);
    }

    static void onDeleteClicked(EditOptionAdapter adapter, int index, View view) {
        adapter.onDeleteClick.invoke(index);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public final void updateOptions(List<Option> newOptions) {
        // Clearing before adding replaces the whole content instead of appending, and
        // notifyDataSetChanged then redraws all rows.
        options.clear();
        options.addAll(newOptions);
        notifyDataSetChanged();
    }

    /**
     * Looks up the four child views once per inflated row so binding does not repeat findViewById
     * on each scroll.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        private final View colorIndicator;
        private final TextView contentTextView;
        private final View editButton;
        private final View deleteButton;

        public OptionViewHolder(View view) {
            super(view);
            this.colorIndicator = view.findViewById(R.id.view_color_indicator);
            this.contentTextView = view.findViewById(R.id.text_option_content);
            this.editButton = view.findViewById(R.id.btn_edit_option);
            this.deleteButton = view.findViewById(R.id.btn_delete_option);
        }

        public final View getColorIndicator() {
            return this.colorIndicator;
        }

        public final TextView getContentTextView() {
            return this.contentTextView;
        }

        public final View getDeleteButton() {
            return this.deleteButton;
        }

        public final View getEditButton() {
            return this.editButton;
        }
    }
}

/*
 * Shows spin records in a RecyclerView, newest first, and opens a detail dialog with a share
 * action. The constructor picks one of two row styles from the initial list size. More than five
 * records gives full rows with a detail button, otherwise the rows are compact and have none, and
 * this choice never changes afterwards. The adapter works directly on the list it was given, so
 * addRecord, clearRecords and updateRecords also change the caller's list, and each of them
 * refreshes the optional empty-state view. Pressing share in the dialog hands the record to the
 * onShareClick callback.
 */
package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinRecordAdapter extends RecyclerView.Adapter<SpinRecordAdapter.RecordViewHolder> {
    private final Context context;
    /**
     * Optional. It stays null until setEmptyView is called, and from then on it is visible exactly
     * when records is empty.
     */
    private TextView emptyView;
    private final boolean isFullView;
    private final Function1<SpinRecord, Unit> onShareClick;
    private final List<SpinRecord> records;
    /**
     * Short format for the list rows; the full format with year and seconds is used only in the
     * detail dialog.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    private final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView detailButton;
        private final View itemColorIndicator;
        private final TextView itemNameText;
        private final TextView timestampText;

        /**
         * withDetailButton must match the inflated layout: the detail button is looked up only for
         * the full layout, so compact holders keep it null.
         */
        public RecordViewHolder(View view, boolean withDetailButton) {
            super(view);
            this.itemColorIndicator = view.findViewById(R.id.itemColorIndicator);
            this.itemNameText = view.findViewById(R.id.itemNameText);
            this.timestampText = view.findViewById(R.id.timestampText);
            if (withDetailButton) {
                this.detailButton = view.findViewById(R.id.detailButton);
            } else {
                this.detailButton = null;
            }
        }

        public final TextView getDetailButton() {
            return this.detailButton;
        }

        public final View getItemColorIndicator() {
            return this.itemColorIndicator;
        }

        public final TextView getItemNameText() {
            return this.itemNameText;
        }

        public final TextView getTimestampText() {
            return this.timestampText;
        }
    }

    @SuppressWarnings("unchecked")
    public SpinRecordAdapter(Context context, List<SpinRecord> list, Function1<? super SpinRecord, Unit> onShareClick) {
        this.context = context;
        this.records = list;
        // The cast only drops the wildcard; the callback is only ever invoked with SpinRecord
        // values.
        this.onShareClick = (Function1<SpinRecord, Unit>) onShareClick;
        // Decided once: a list of 6 records gives full rows and 5 or fewer give compact rows, even
        // if records are added later.
        this.isFullView = list.size() > 5;
    }

    private final void showRecordDetailDialog(SpinRecord spinRecord) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("记录详情");
        StringBuilder sb = new StringBuilder();
        sb.append("结果: " + spinRecord.getItemName() + "\n\n");
        sb.append("时间: " + this.fullDateFormat.format(spinRecord.getTimestamp()) + "\n\n");
        // The tarot line is added only when the record has a card.
        if (spinRecord.getTarotCard() != null) {
            sb.append("塔罗牌: " + spinRecord.getTarotCard() + '\n');
        }
        builder.setMessage(sb.toString());
        builder.setPositiveButton("关闭", null);
        // The lambda captures the record, so share always sends the record this dialog shows. The
        // positive button has no listener and only closes the dialog.
        builder.setNeutralButton("分享", (dialog, which) -> onShareDialogClick(this, spinRecord, dialog, which));
        builder.show();
    }

    /**
     * Static bridges that take the adapter explicitly; the lambdas in onBindViewHolder and in the
     * dialog delegate to them.
     */
    static final void onDetailButtonClick(SpinRecordAdapter adapter, SpinRecord spinRecord, View view) {
        adapter.showRecordDetailDialog(spinRecord);
    }

    static final void onShareDialogClick(SpinRecordAdapter adapter, SpinRecord spinRecord, DialogInterface dialog, int which) {
        adapter.onShareClick.invoke(spinRecord);
    }

    private final void updateEmptyViewVisibility() {
        TextView textView = this.emptyView;
        if (textView != null) {
            textView.setVisibility(this.records.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public final void addRecord(SpinRecord spinRecord) {
        // Inserting at index 0 keeps the newest-first order, and notifyItemInserted(0) animates
        // only that row.
        this.records.add(0, spinRecord);
        notifyItemInserted(0);
        updateEmptyViewVisibility();
    }

    public final void clearRecords() {
        // The size is read before clear because afterwards it would be 0. With 3 records this
        // notifies the removal of positions 0 to 2.
        int size = this.records.size();
        this.records.clear();
        notifyItemRangeRemoved(0, size);
        updateEmptyViewVisibility();
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public final void setEmptyView(TextView textView) {
        this.emptyView = textView;
        updateEmptyViewVisibility();
    }

    public final void updateRecords(List<SpinRecord> list) {
        this.records.clear();
        this.records.addAll(list);
        // The whole list is refreshed because the new list can differ at any position.
        notifyDataSetChanged();
        updateEmptyViewVisibility();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder recordViewHolder, int position) {
        SpinRecord spinRecord = this.records.get(position);
        recordViewHolder.getItemNameText().setText(spinRecord.getItemName());
        recordViewHolder.getTimestampText().setText(this.dateFormat.format(spinRecord.getTimestamp()));
        recordViewHolder.getItemColorIndicator().setBackgroundColor(spinRecord.getItemColor());
        TextView detailButton = recordViewHolder.getDetailButton();
        if (detailButton != null) {
            // Set on every bind because holders are recycled; otherwise a stale listener would
            // open the dialog for the record the holder showed before.
            detailButton.setOnClickListener(v -> onDetailButtonClick(this, spinRecord, v));
        }
        if (!this.isFullView) {
            // Compact rows respond to no row click.
            recordViewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // isFullView picks the layout, and the same flag tells the holder whether to look for a
        // detail button.
        int layoutId = this.isFullView ? R.layout.item_spin_record_full : R.layout.item_spin_record_compact;
        View view = LayoutInflater.from(this.context).inflate(layoutId, viewGroup, false);
        return new RecordViewHolder(view, this.isFullView);
    }
}

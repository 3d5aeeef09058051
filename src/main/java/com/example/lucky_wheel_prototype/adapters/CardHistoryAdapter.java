/*
 * Shows CardHistory entries in a RecyclerView, one item_card_history row per entry.
 * onCreateViewHolder inflates a row, and the holder looks up its image and two text views once.
 * onBindViewHolder then fills them from the entry at the given position: image resource, card name
 * and timestamp. The list passed in is stored by reference and its size is the item count. Changes
 * to that list appear only after the adapter is notified.
 */
package com.example.lucky_wheel_prototype.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.example.lucky_wheel_prototype.R;
import com.example.lucky_wheel_prototype.models.CardHistory;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class CardHistoryAdapter extends RecyclerView.Adapter<CardHistoryAdapter.CardHistoryViewHolder> {

    /**
     * Created once with the default locale and reused for every row. SimpleDateFormat is not
     * thread-safe, so bind only on the main thread.
     */
    private final SimpleDateFormat dateFormat;
    private final List<CardHistory> cardHistories;

    public CardHistoryAdapter(List<CardHistory> cardHistories) {
        Intrinsics.checkNotNullParameter(cardHistories, "cardHistories");
        this.cardHistories = cardHistories;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    @Override
    public void onBindViewHolder(CardHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CardHistory cardHistory = cardHistories.get(position);
        holder.getCardImage().setImageResource(cardHistory.getCardResourceId());
        holder.getCardName().setText(cardHistory.getCard());
        // DateFormat.format(Object) accepts a Date or a Number of epoch milliseconds. Any other
        // type throws IllegalArgumentException.
        holder.getCardTime().setText(dateFormat.format(cardHistory.getTimestamp()));
    }

    @Override
    public CardHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // parent is passed so the row's layout params are resolved. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_history, parent, false);
        Intrinsics.checkNotNull(view);
        return new CardHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return cardHistories.size();
    }

    public static final class CardHistoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView cardImage;
        private final TextView cardName;
        private final TextView cardTime;

        /**
         * Each lookup is null-checked. A layout missing card_image, card_name or card_time fails
         * when the holder is created, not later during binding.
         */
        public CardHistoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View cardImageView = itemView.findViewById(R.id.card_image);
            Intrinsics.checkNotNullExpressionValue(cardImageView, "findViewById(...)");
            this.cardImage = (ImageView) cardImageView;
            View cardNameView = itemView.findViewById(R.id.card_name);
            Intrinsics.checkNotNullExpressionValue(cardNameView, "findViewById(...)");
            this.cardName = (TextView) cardNameView;
            View cardTimeView = itemView.findViewById(R.id.card_time);
            Intrinsics.checkNotNullExpressionValue(cardTimeView, "findViewById(...)");
            this.cardTime = (TextView) cardTimeView;
        }

        public final ImageView getCardImage() {
            return this.cardImage;
        }

        public final TextView getCardName() {
            return this.cardName;
        }

        public final TextView getCardTime() {
            return this.cardTime;
        }
    }
}

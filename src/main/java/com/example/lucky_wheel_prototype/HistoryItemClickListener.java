/*
 * Routes a list-row click to a static handler nested in a ViewHolder class: kind 0 casts owner to
 * a DivinationHistoryAdapter and holder to its ViewHolder, and any other value casts owner to a
 * Message and holder to a MessageViewHolder. Both fields are loosely typed, so only kind keeps the
 * pair consistent.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Routes each item click to the handler selected by kind.
public final class HistoryItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            MeihuaYishuActivity.DivinationHistoryAdapter.ViewHolder.onHistoryItemClick((MeihuaYishuActivity.DivinationHistoryAdapter) this.owner, (MeihuaYishuActivity.DivinationHistoryAdapter.ViewHolder) this.holder, view);
            return;
        default:
            MessageAdapter.MessageViewHolder.onMessageClicked((Message) this.owner, (MessageAdapter.MessageViewHolder) this.holder, view);
            return;
        }
    }

    /**
     * The holder is the one captured when the listener was created, and it is passed unchanged on
     * every click.
     */
    public HistoryItemClickListener(Object owner, RecyclerView.ViewHolder holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    public final int kind;
    public final Object owner;
    public final RecyclerView.ViewHolder holder;
}

/*
 * Shows a list of Message items in a RecyclerView, one inflated row per item, and opens a detail
 * dialog when a row is tapped. The adapter holds the list and the hosting activity.
 * onCreateViewHolder inflates a row and caches its child views in a MessageViewHolder, and
 * onBindViewHolder hands the message at a position to bind. A row click marks the Message object
 * itself as read, so later rebinds keep its unread dot hidden, and then shows its title and
 * content in a dialog built on the activity. setMessages swaps the whole list and triggers a full
 * rebind.
 */
package com.example.lucky_wheel_prototype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private final MessageActivity context;
    /**
     * Not final so that setMessages can swap in a new list; the adapter keeps the reference it is
     * given.
     */
    private List<Message> messages;

    public MessageAdapter(MessageActivity activity, List<Message> messages) {
        this.context = activity;
        this.messages = messages;
    }

    public final void setMessages(List<Message> messages) {
        this.messages = messages;
        // Redraws every row, since no per-item change information is known for the new list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(this.messages.get(position));
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout parameters.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTextView;
        private final TextView contentTextView;
        private final TextView timeTextView;
        private final View unreadIndicator;
        private final ImageView typeIcon;

        public MessageViewHolder(View view) {
            super(view);
            this.titleTextView = (TextView) view.findViewById(R.id.messageTitleTextView);
            this.contentTextView = (TextView) view.findViewById(R.id.messageContentTextView);
            this.timeTextView = (TextView) view.findViewById(R.id.messageTimeTextView);
            this.unreadIndicator = view.findViewById(R.id.unreadIndicator);
            this.typeIcon = (ImageView) view.findViewById(R.id.messageTypeIcon);
        }

        public static void onMessageClicked(Message message, MessageViewHolder holder, View view) {
            holder.handleMessageClick(message);
        }

        // Marks the message as read on first click, then opens its detail dialog.
        private void handleMessageClick(Message message) {
            if (!message.isRead()) {
                message.setRead(true);
                // Hides the dot directly, because the adapter is not notified of the read change.
                this.unreadIndicator.setVisibility(View.GONE);
            }
            showMessageDetail(message);
        }

        private final void showMessageDetail(Message message) {
            // A null listener on the button means a tap just closes the dialog.
            new AlertDialog.Builder(MessageAdapter.this.context).setTitle(message.getTitle()).setMessage(message.getContent()).setPositiveButton("确定", null).show();
        }

        public final void bind(final Message message) {
            this.titleTextView.setText(message.getTitle());
            this.contentTextView.setText(message.getContent());
            this.timeTextView.setText(message.getTimestamp());
            // Set in both cases because a recycled holder may still show the previous row's
            // visibility.
            this.unreadIndicator.setVisibility(message.isRead() ? View.GONE : View.VISIBLE);
            switch (message.getType()) {
                case SYSTEM:
                    this.typeIcon.setImageResource(android.R.drawable.ic_dialog_info);
                    break;
                case FEATURE:
                    this.typeIcon.setImageResource(android.R.drawable.ic_dialog_map);
                    break;
                case VIP:
                    this.typeIcon.setImageResource(android.R.drawable.ic_dialog_dialer);
                    break;
                default:
                    break;
            }
            // Replaced on every bind, so a recycled row's click acts on the message it now shows.
            this.itemView.setOnClickListener(view -> onMessageClicked(message, this, view));
        }
    }
}

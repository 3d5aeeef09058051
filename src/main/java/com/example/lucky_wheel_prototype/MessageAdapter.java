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
    private List<Message> messages;

    public MessageAdapter(MessageActivity messageActivity, List<Message> list) {
        this.context = messageActivity;
        this.messages = list;
    }

    public final void setMessages(List<Message> list) {
        this.messages = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MessageViewHolder messageViewHolder, int position) {
        messageViewHolder.bind(this.messages.get(position));
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_message, viewGroup, false);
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
            View findViewById = view.findViewById(R.id.messageTitleTextView);
            this.titleTextView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.messageContentTextView);
            this.contentTextView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.messageTimeTextView);
            this.timeTextView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.unreadIndicator);
            this.unreadIndicator = findViewById4;
            View findViewById5 = view.findViewById(R.id.messageTypeIcon);
            this.typeIcon = (ImageView) findViewById5;
        }

        public static void onMessageClicked(Message message, MessageViewHolder holder, View view) {
            holder.handleMessageClick(message);
        }

        // Marks the message as read on first click, then opens its detail dialog.
        private void handleMessageClick(Message message) {
            if (!message.isRead()) {
                message.setRead(true);
                this.unreadIndicator.setVisibility(View.GONE);
            }
            showMessageDetail(message);
        }

        private final void showMessageDetail(Message message) {
            new AlertDialog.Builder(MessageAdapter.this.context).setTitle(message.getTitle()).setMessage(message.getContent()).setPositiveButton("确定", null).show();
        }

        public final void bind(final Message message) {
            this.titleTextView.setText(message.getTitle());
            this.contentTextView.setText(message.getContent());
            this.timeTextView.setText(message.getTimestamp());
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
            this.itemView.setOnClickListener(view -> onMessageClicked(message, this, view));
        }
    }
}

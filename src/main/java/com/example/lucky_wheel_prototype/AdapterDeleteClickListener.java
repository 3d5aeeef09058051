/*
 * Keeps an adapter, a captured item position and a kind, and on click hands them with the view to
 * a static delete handler: kind 0 goes to EditOptionAdapter, every other value to GroupAdapter.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Routes each item click to the adapter handler selected by kind.
public final class AdapterDeleteClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            EditOptionAdapter.onDeleteClicked((EditOptionAdapter) this.adapter, this.position, view);
            return;
        default:
            GroupAdapter.onDeleteClicked((GroupAdapter) this.adapter, this.position, view);
            return;
        }
    }

    public AdapterDeleteClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        // The position is fixed when the listener is built and is not re-read on click, so the
        // handler receives that bind-time value.
        this.position = position;
        this.kind = kind;
    }

    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
}

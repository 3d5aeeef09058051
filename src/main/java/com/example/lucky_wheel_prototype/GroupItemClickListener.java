/*
 * One click listener shared by two adapters. Action 0 calls GroupAdapter.onAddItemClicked; any
 * other value calls GroupItemAdapter.onEditClicked. Both get the stored position and the clicked
 * view.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupItemClickListener implements View.OnClickListener {
    public final int action;

    /**
     * adapter must be a GroupAdapter when action is 0 and a GroupItemAdapter otherwise. If not,
     * the cast in onClick throws ClassCastException.
     */
    public GroupItemClickListener(RecyclerView.Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    public final RecyclerView.Adapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GroupAdapter.onAddItemClicked((GroupAdapter) this.adapter, this.position, view);
                return;
            default:
                GroupItemAdapter.onEditClicked((GroupItemAdapter) this.adapter, this.position, view);
                return;
        }
    }
}

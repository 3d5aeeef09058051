/*
 * Binds a TarotActivity and a kind; on click it calls the activity's static shuffle handler for
 * kind 0 and its reset handler for any other value, passing the activity and the clicked view.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class TarotClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            TarotActivity.onShuffleClick(this.activity, view);
            return;
        default:
            TarotActivity.onResetClick(this.activity, view);
            return;
        }
    }

    public TarotClickListener(TarotActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final int kind;
    public final TarotActivity activity;
}

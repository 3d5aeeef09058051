/*
 * Binds a DreamInterpretationActivity and a kind; on click it calls the activity's static
 * objects-category handler for kind 0 and its search-button handler for any other value, passing
 * the activity and the clicked view.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class DreamObjectsSearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            DreamInterpretationActivity.onObjectsCategoryClick(this.activity, view);
            return;
        default:
            DreamInterpretationActivity.onSearchButtonClick(this.activity, view);
            return;
        }
    }

    public DreamObjectsSearchClickListener(DreamInterpretationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final int kind;
    public final DreamInterpretationActivity activity;
}

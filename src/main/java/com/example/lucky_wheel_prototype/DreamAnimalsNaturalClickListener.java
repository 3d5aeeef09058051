/*
 * Binds a DreamInterpretationActivity and a kind; on click it calls the activity's static
 * animals-category handler for kind 0 and its natural-category handler for any other value,
 * passing the activity and the clicked view.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class DreamAnimalsNaturalClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            DreamInterpretationActivity.onAnimalsCategoryClick(this.activity, view);
            return;
        default:
            DreamInterpretationActivity.onNaturalCategoryClick(this.activity, view);
            return;
        }
    }

    public DreamAnimalsNaturalClickListener(DreamInterpretationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final int kind;
    public final DreamInterpretationActivity activity;
}

/*
 * Binds a DreamInterpretationActivity and a kind; on click it calls the activity's static
 * people-category handler for kind 0 and its emotions-category handler for any other value,
 * passing the activity and the clicked view.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class DreamPeopleEmotionsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            DreamInterpretationActivity.onPeopleCategoryClick(this.activity, view);
            return;
        default:
            DreamInterpretationActivity.onEmotionsCategoryClick(this.activity, view);
            return;
        }
    }

    public DreamPeopleEmotionsClickListener(DreamInterpretationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final int kind;
    public final DreamInterpretationActivity activity;
}

/*
 * Routes a compound button's checked-state change by the action code fixed at construction. Code 0
 * goes to SettingsActivity.onTeenModeChanged, code 1 goes to WheelFragment.onTarotSwitchChanged,
 * and any other code is dropped.
 */
package com.example.lucky_wheel_prototype;

import android.widget.CompoundButton;

public final class CompoundCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;

    /**
     * Cast to SettingsActivity for action 0 and to WheelFragment for action 1. A mismatched pair
     * throws ClassCastException only when the button is toggled.
     */
    public final Object target;

    public CompoundCheckedChangeListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                SettingsActivity.onTeenModeChanged((SettingsActivity) this.target, compoundButton, isChecked);
                return;
            case 1:
                WheelFragment.onTarotSwitchChanged((WheelFragment) this.target, compoundButton, isChecked);
                return;
            default:
                // The served Chip notifies its own group and listener, so nothing is forwarded here.
                return;
        }
    }
}

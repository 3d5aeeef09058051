package com.example.lucky_wheel_prototype;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Shared checked-change listener. The action decides how target is cast, so target must be a
 * SettingsActivity for 0, a WheelFragment for 1 and a Chip otherwise.
 */
public final class CompoundCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;

    public final Object target;

    public CompoundCheckedChangeListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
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
                // Forward the chip's checked state to its group and then to its own listener
                Chip chip = (Chip) this.target;
                j1.h.a_2<Chip> internalListener = chip.f;
                // The group step runs only when the chip's f is set. d() runs only when the call
                // matching the new checked state returns true.
                if (internalListener != null) {
                    j1.a_2 groupListener = (j1.a_2) (Object) internalListener;
                    if (!isChecked) {
                        j1.b_2 group = groupListener.a;
                        if (group.e(chip, group.e)) {
                            groupListener.a.d();
                        }
                    } else if (groupListener.a.a(chip)) {
                        groupListener.a.d();
                    }
                }
                // The chip's own listener runs last, after the group calls, and is skipped when
                // unset.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.e;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}

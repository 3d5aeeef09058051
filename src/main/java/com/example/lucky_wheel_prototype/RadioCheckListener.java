package com.example.lucky_wheel_prototype;

import android.widget.RadioGroup;

import com.example.lucky_wheel_prototype.settings.GeneralSettingsActivity;

// Routes each check change to the handler selected by kind.
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * checkedId is the checked button id and is -1 when the group is cleared; it is forwarded as given.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Kind 0 goes to PokerCardsActivity; any other value goes to GeneralSettingsActivity, and
        // activity must be that type.
        switch (this.kind) {
        case 0:
            PokerCardsActivity.onCardCountChanged((PokerCardsActivity) this.activity, radioGroup, checkedId);
            return;
        default:
            GeneralSettingsActivity.onRadioOptionChanged((GeneralSettingsActivity) this.activity, radioGroup, checkedId);
            return;
        }
    }

    public RadioCheckListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final int kind;
    public final BaseActivity activity;
}

/*
 * Binds a MoreFragment and a kind, and each click calls one static MoreFragment opener with the
 * fragment and the view: 0 face and palm reading, 1 dice, and any other value Bazi. Both fields
 * are final, so the chosen opener never changes.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class FacePalmDiceBaziCardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            MoreFragment.openFacePalmReading(this.fragment, view);
            return;
        case 1:
            MoreFragment.openDice(this.fragment, view);
            return;
        default:
            MoreFragment.openBazi(this.fragment, view);
            return;
        }
    }

    public FacePalmDiceBaziCardClickListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final int kind;
    public final MoreFragment fragment;
}

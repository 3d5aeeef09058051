/*
 * Binds a MoreFragment and a kind, and each click calls one static MoreFragment opener with the
 * fragment and the view: 0 constellation, 1 tarot, 2 poker cards, and any other value Liuyao. Both
 * fields are final, so one instance always calls the same opener.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class ConstellationTarotPokerLiuyaoCardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            MoreFragment.openConstellation(this.fragment, view);
            return;
        case 1:
            MoreFragment.openTarot(this.fragment, view);
            return;
        case 2:
            MoreFragment.openPokerCards(this.fragment, view);
            return;
        default:
            MoreFragment.openLiuyao(this.fragment, view);
            return;
        }
    }

    public ConstellationTarotPokerLiuyaoCardClickListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final int kind;
    public final MoreFragment fragment;
}

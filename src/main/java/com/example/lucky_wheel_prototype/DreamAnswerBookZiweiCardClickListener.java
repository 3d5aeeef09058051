/*
 * Binds a MoreFragment and a kind, and each click calls one static MoreFragment opener with the
 * fragment and the view: 0 dream interpretation, 1 answer book, and any other value Ziwei Doushu.
 * Both fields are final, so the chosen opener never changes.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class DreamAnswerBookZiweiCardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            MoreFragment.openDreamInterpretation(this.fragment, view);
            return;
        case 1:
            MoreFragment.openAnswerBook(this.fragment, view);
            return;
        default:
            MoreFragment.openZiweiDoushu(this.fragment, view);
            return;
        }
    }

    public DreamAnswerBookZiweiCardClickListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final int kind;
    public final MoreFragment fragment;
}

/*
 * Binds a MoreFragment and a kind, and each click calls one static MoreFragment opener with the
 * fragment and the view: 0 more functions, 1 decision coin, and any other value Meihua Yishu. Both
 * fields are final, so the chosen opener never changes.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class MoreFunctionsCoinMeihuaCardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            MoreFragment.openMoreFunctions(this.fragment, view);
            return;
        case 1:
            MoreFragment.openDecisionCoin(this.fragment, view);
            return;
        default:
            MoreFragment.openMeihuaYishu(this.fragment, view);
            return;
        }
    }

    public MoreFunctionsCoinMeihuaCardClickListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final int kind;
    public final MoreFragment fragment;
}

/*
 * Binds a ProfileFragment and a kind, and each click calls one static ProfileFragment handler with
 * the fragment and the view: 0 choose avatar, 1 login area, 2 share, and any other value help and
 * service. Both fields are final, so one instance always calls the same handler.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class ProfileClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            ProfileFragment.onChooseAvatarClick(this.fragment, view);
            return;
        case 1:
            ProfileFragment.onLoginAreaClick(this.fragment, view);
            return;
        case 2:
            ProfileFragment.onShareClick(this.fragment, view);
            return;
        default:
            ProfileFragment.onHelpServiceClick(this.fragment, view);
            return;
        }
    }

    public ProfileClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final int kind;
    public final ProfileFragment fragment;
}

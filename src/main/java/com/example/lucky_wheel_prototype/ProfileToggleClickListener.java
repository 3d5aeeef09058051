/*
 * Binds a ProfileFragment and a kind; on click it calls the fragment's static logout handler for
 * kind 0 and its user-agreement handler for any other value, passing the fragment and the clicked
 * view.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class ProfileToggleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            ProfileFragment.onLogoutClick(this.fragment, view);
            return;
        default:
            ProfileFragment.onUserAgreementClick(this.fragment, view);
            return;
        }
    }

    public ProfileToggleClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final int kind;
    public final ProfileFragment fragment;
}

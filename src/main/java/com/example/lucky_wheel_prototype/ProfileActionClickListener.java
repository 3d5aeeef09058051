/*
 * Binds a ProfileFragment and a kind, and each click calls one static ProfileFragment handler with
 * the fragment and the view: 0 edit profile, 1 about us, and any other value check for updates.
 * Both fields are final, so the handler never changes.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

// Routes each click to the handler selected by kind.
public final class ProfileActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            ProfileFragment.onEditProfileClick(this.fragment, view);
            return;
        case 1:
            ProfileFragment.onAboutUsClick(this.fragment, view);
            return;
        default:
            ProfileFragment.onCheckUpdateClick(this.fragment, view);
            return;
        }
    }

    public ProfileActionClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final int kind;
    public final ProfileFragment fragment;
}

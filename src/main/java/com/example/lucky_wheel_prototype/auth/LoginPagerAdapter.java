/*
 * Feeds ViewPager2 the two login pages, building a new fragment each time the pager asks for one.
 */
package com.example.lucky_wheel_prototype.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPagerAdapter extends FragmentStateAdapter {
    public LoginPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 is the phone page and position 1 the email page, so swapping these changes
        // the tab order.
        if (position == 0) {
            return new PhoneLoginFragment();
        }
        if (position == 1) {
            return new EmailLoginFragment();
        }
        // getItemCount returns 2, so the pager asks only for positions 0 and 1; any other position
        // fails fast here.
        throw new IllegalArgumentException("Invalid position: " + position);
    }
}

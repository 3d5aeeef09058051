package com.example.lucky_wheel_prototype.auth;

import a3.o_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import b5.j_2;

public final class LoginPagerAdapter extends FragmentStateAdapter {
    public LoginPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        j_2.e(fragmentActivity, "activity");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int i) {
        if (i == 0) {
            return new PhoneLoginFragment();
        }
        if (i == 1) {
            return new EmailLoginFragment();
        }
        throw new IllegalArgumentException(o_2.f("Invalid position: ", i));
    }
}

package com.example.lucky_wheel_prototype;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Arrays;
import java.util.List;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    // 是否包含统计页面的标志位
    private final boolean includeStats;
    // Fragment列表
    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentActivity activity, boolean includeStats) {
        super(activity);
        this.includeStats = includeStats;
        // Fragment instances are created once here, so createFragment returns the same object for
        // a given position. There are three pages with stats and four without.
        this.fragments = includeStats ?
                Arrays.asList(new Fragment[]{new WheelFragment(), new ItemsFragment(), new StatsFragment()}) :
                Arrays.asList(new Fragment[]{new WheelFragment(), new ItemsFragment(), new MoreFragment(), new ProfileFragment()});
    }

    // includeStats 默认为 true
    public ViewPagerAdapter(FragmentActivity activity) {
        this(activity, true);
    }

    @Override
    public Fragment createFragment(int i) {
        // The position must be between 0 and getItemCount() minus 1.
        return fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

package com.example.lucky_wheel_prototype;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    // 是否包含统计页面的标志位
    private final boolean includeStats;
    // Fragment列表（每页一个构造方法）
    private final List<Supplier<Fragment>> fragments;

    public ViewPagerAdapter(FragmentActivity activity, boolean includeStats) {
        super(activity);
        this.includeStats = includeStats;
        // Each page is given by its constructor, so createFragment returns a new object each time
        // the pager asks again. There are three pages with stats and four without.
        this.fragments = includeStats ?
                Arrays.<Supplier<Fragment>>asList(WheelFragment::new, ItemsFragment::new, StatsFragment::new) :
                Arrays.<Supplier<Fragment>>asList(WheelFragment::new, ItemsFragment::new, MoreFragment::new, ProfileFragment::new);
    }

    // includeStats 默认为 true
    public ViewPagerAdapter(FragmentActivity activity) {
        this(activity, true);
    }

    @Override
    public Fragment createFragment(int position) {
        // The position must be between 0 and getItemCount() minus 1.
        return fragments.get(position).get();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

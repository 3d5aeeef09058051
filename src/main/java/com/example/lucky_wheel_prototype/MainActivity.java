/*
 * Hosts the main screen and keeps a ViewPager2 and a bottom navigation bar in step. Selecting a
 * tab moves the pager to the index of that tab's id in TAB_IDS, and a page change selects the tab
 * at that index. page looks up a pager fragment by the tag FragmentStateAdapter gives it, which
 * lets navigateToWheelWithProject and handleLogoutConfirm reach the wheel and profile pages. The
 * options menu opens other screens, launching statistics through statsLauncher for a result, and
 * asks for confirmation before logout.
 */
package com.example.lucky_wheel_prototype;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.lucky_wheel_prototype.auth.MultiLoginManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: the four tabs (wheel, projects, more, profile) in a pager under a bottom
 * navigation, and a menu that opens messages, statistics, history and settings.
 */
public class MainActivity extends BaseActivity {
    /**
     * Order matters: index i is both the pager position and the tab, so 0 is the wheel and 3 is
     * the profile page used by handleLogoutConfirm.
     */
    private static final int[] TAB_IDS = {
            R.id.navigation_wheel, R.id.navigation_items, R.id.navigation_more, R.id.navigation_profile};

    private ViewPager2 viewPager;
    private BottomNavigationView bottomNavigationView;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Registered in a field initializer, before the activity is created, which is when
     * registerForActivityResult has to be called.
     */
    private final ActivityResultLauncher<Intent> statsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new MultiCallbackAdapter(this));

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.viewPager);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        pagerAdapter = new ViewPagerAdapter(this, false);
        viewPager.setAdapter(pagerAdapter);
        // Keeps the wheel page beside the projects page, where a project is started (navigateToWheelWithProject).
        viewPager.setOffscreenPageLimit(1);
        bottomNavigationView.setOnItemSelectedListener(item -> {
            // Linear search over the ids. An id not in TAB_IDS leaves the page unchanged, yet the
            // listener still returns true, so the tab shows as selected.
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == item.getItemId()) {
                    // false turns off the scroll animation.
                    viewPager.setCurrentItem(i, false);
                }
            }
            return true;
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step when the user swipes; a position past 3 would fall
                // outside TAB_IDS.
                bottomNavigationView.setSelectedItemId(TAB_IDS[position]);
            }
        });
    }

    /** Shows the wheel tab with the options of the given project. */
    public void navigateToWheelWithProject(int projectId) {
        // Switches first so the wheel page is current before the project loads; the cast holds
        // only if page 0 is a WheelFragment.
        viewPager.setCurrentItem(0, false);
        ((WheelFragment) page(0)).loadProject(projectId);
    }

    /** The page the pager shows at a position: FragmentStateAdapter adds it under "f" + its item id. */
    private Fragment page(int position) {
        // Returns null when the fragment for that position has not been created. If getItemId(3)
        // is 3, the tag searched is "f3".
        return getSupportFragmentManager().findFragmentByTag("f" + pagerAdapter.getItemId(position));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_app_bar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every branch that handles an item falls through to return true; only unknown ids go to
        // the superclass.
        if (id == R.id.action_message) {
            startActivity(new Intent(this, MessageActivity.class));
        } else if (id == R.id.navigation_stats) {
            // Statistics is the only screen here launched for a result.
            statsLauncher.launch(new Intent(this, StatsActivity.class));
        } else if (id == R.id.navigation_history) {
            startActivity(new Intent(this, HistoryActivity.class));
        } else if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.action_logout) {
            // The negative button has a null listener, so choosing it just dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("退出登录")
                    .setMessage("确定要退出登录吗？")
                    .setPositiveButton("确定", new DialogClickListener(this, 0))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Only RESULT_OK shows the toast. Any other result code from the statistics screen, such as a
     * back press, shows nothing.
     */
    static void handleStatsResult(MainActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.showToast("统计数据已清除");
        }
    }

    static void handleLogoutConfirm(MainActivity activity, DialogInterface dialog, int which) {
        // Index 3 is the profile tab in TAB_IDS.
        Fragment profile = activity.page(3);
        if (profile != null) {
            // The profile page logs out itself, so it shows the signed-out state at once.
            ProfileFragment.onLogoutConfirmed((ProfileFragment) profile, dialog, which);
            return;
        }
        // With no profile page created, logout runs here and the only feedback is a toast.
        MultiLoginManager.Companion.getInstance().logout();
        activity.showToast("已退出登录");
    }
}

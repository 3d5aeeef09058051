/*
 * Drives MainActivity through Robolectric on a tall, 360dp-wide screen. The first test moves
 * through the bottom tabs, starts the first project on the projects list, and checks that the
 * wheel tab takes over and that a spin lands on one of that project's options. The second test
 * fires each options-menu entry, feeds back a result from the stats screen, and logs a user out
 * through the confirmation dialog. Both tests idle the main looper after each interaction, so
 * pending fragment transactions and delayed callbacks have run before anything is asserted. The
 * second test depends on the MultiLoginManager singleton, which holds the signed-in user between
 * calls.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.lucky_wheel_prototype.auth.MultiLoginManager;
import com.example.lucky_wheel_prototype.auth.UserInfo;
import com.example.lucky_wheel_prototype.data.Option;
import com.example.lucky_wheel_prototype.data.ProjectManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainActivityTest {
    /**
     * Runs every task currently due on the main looper, so tab switches and fragment commits
     * finish before the next step reads views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A project started on the projects tab, after a recreation too, fills the wheel tab, and a spin there picks one of its options. */
    @Test
    public void startedProjectFillsTheWheelAndASpinPicksOneOfItsOptions() {
        // recreated as on a rotation: the pager shows the pages the fragment manager restored
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // the projects tab reached from the far tabs, as a user wanders
        for (int tab : new int[] {R.id.navigation_more, R.id.navigation_profile, R.id.navigation_items}) {
            ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(tab);
            // Idling after each switch lets the pager settle on each tab in turn. The projects tab
            // comes last, so its list is the one laid out when the test reaches into it.
            idle();
        }
        RecyclerView projects = main.findViewById(R.id.groupsRecyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so this step
        // needs row 0 laid out by the idling above.
        projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_start).performClick();
        idle();

        // Page 0 and the navigation_wheel item are checked together, so the wheel page must also
        // be the selected bottom tab.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(R.id.navigation_wheel,
                ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        // The test assumes the first list row is the project with id 1, whose options are read
        // next.
        assertEquals("午餐吃什么", ((TextView) main.findViewById(R.id.projectTitleTextView)).getText().toString());
        List<String> options = new ArrayList<>();
        // Builds the acceptable result texts by adding the same label the result view shows, so an
        // option with content X becomes "结果：X".
        for (Option option : new ProjectManager(main).getProjectById(1).getOptions()) {
            options.add("结果：" + option.getContent());
        }
        main.findViewById(R.id.spinButton).performClick();
        // Advances the looper clock by 5.4 seconds, so every spin callback due within that span
        // runs and writes the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5400));
        String result = ((TextView) main.findViewById(R.id.resultTextView)).getText().toString();
        // The actual result text is the failure message, so a miss shows what the wheel produced.
        assertTrue(result, options.contains(result));
    }

    /** The menu: each entry opens its screen; a cleared stats screen is reported; logout asks first. */
    @Test
    public void menuOpensScreensReportsClearedStatsAndLogsOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] items = {R.id.action_message, R.id.navigation_history, R.id.action_settings, R.id.navigation_stats};
        // This array runs parallel to items: the i-th menu id must start the i-th activity class.
        Class<?>[] screens = {MessageActivity.class, HistoryActivity.class, SettingsActivity.class, StatsActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.onOptionsItemSelected(new RoboMenuItem(items[i]));
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // start caused by its own menu call.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Delivers RESULT_OK as if the stats screen had returned. receiveResult matches this
        // intent against one started for a result, so this line depends on the stats entry having
        // been opened in the loop.
        shadowOf(main).receiveResult(new Intent(main, StatsActivity.class), Activity.RESULT_OK, null);
        assertEquals("统计数据已清除", ShadowToast.getTextOfLatestToast());

        // Signs a user in by writing user info into the singleton; the nulls leave the remaining
        // fields empty.
        MultiLoginManager.Companion.getInstance().updateUserInfo(new UserInfo("u1", "a@example.com", "甲", false, null, null, null, null, null));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        idle();
        // A visible logout button confirms that the profile tab picked up the signed-in user
        // before logout is tried.
        assertEquals(View.VISIBLE, main.findViewById(R.id.logoutButton).getVisibility());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's handler and the tab refresh it triggers run on this idle.
        idle();
        assertNull(MultiLoginManager.Companion.getInstance().getCurrentUser());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // the profile tab shows the signed-out state at once
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.loginText)).getText().toString());
        // The logout button hides again without the tab being reselected.
        assertEquals(View.GONE, main.findViewById(R.id.logoutButton).getVisibility());
    }
}

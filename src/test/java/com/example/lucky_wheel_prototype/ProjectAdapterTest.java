/*
 * Drives the project list adapter inside a real RecyclerView under Robolectric and checks what
 * each row shows and what its controls report back. setUp builds two projects, wires the adapter's
 * start, edit and menu-action callbacks to append strings to calls, and idles the main looper so
 * rows exist before any test reads them. Tests read rows through row and text, click buttons or
 * replay touch drags, then compare the recorded calls and swiped lists. The last two tests put the
 * option-editor and group adapters on the same RecyclerView.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Group;
import com.example.lucky_wheel_prototype.data.Item;
import com.example.lucky_wheel_prototype.data.Option;
import com.example.lucky_wheel_prototype.data.Project;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ProjectAdapterTest {
    /**
     * Each callback appends one "action projectName" string here, so a test can assert on the
     * exact order of its clicks.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Adapter positions handed to the swipe listener; stays empty unless a drag goes far enough to
     * open the menu.
     */
    private final List<Integer> swiped = new ArrayList<>();
    /**
     * Backing list given to the adapter; reboundRowShowsItsOwnOptions reorders it in place and
     * only notifies, so that test relies on the adapter reading this same list.
     */
    private final List<Project> projects = new ArrayList<>();
    private RecyclerView list;

    /**
     * Every option gets its text from options and the same fixed remaining values; a null lastUsed
     * is what the first test expects to render as the not-yet-used label.
     */
    private static Project project(String name, boolean isDefault, Long lastUsed, String... options) {
        List<Option> opts = new ArrayList<>();
        for (String o : options) opts.add(new Option(0, o, 0xFF2196F3, 1f));
        return new Project(0, name, lastUsed, 0, opts, isDefault, 0);
    }

    @Before
    public void setUp() {
        // Row 0 is the default project with two options and no last use; row 1 is non-default,
        // used just now, with one option, so the two rows differ in every field the first test
        // checks.
        projects.add(project("午餐", true, null, "面", "饭"));
        projects.add(project("游戏", false, System.currentTimeMillis(), "桌游"));
        // The third callback receives the project and an action string, which is how the five menu
        // buttons are told apart in calls.
        ProjectAdapter adapter = new ProjectAdapter(projects,
                p -> { calls.add("start " + p.getName()); return Unit.INSTANCE; },
                p -> { calls.add("edit " + p.getName()); return Unit.INSTANCE; },
                (p, action) -> { calls.add(action + " " + p.getName()); return Unit.INSTANCE; });
        // The swiped row's adapter position is appended to swiped.
        adapter.setOnSwipeListener(swiped::add);
        // A real activity gives the RecyclerView a window, so setContentView plus idle yields
        // measured, laid-out rows with a non-zero width that the drag test needs.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the pending layout pass; without it findViewHolderForAdapterPosition finds no
        // holder and row throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only valid for positions that currently have a bound view holder; otherwise the lookup
     * yields null and this throws a NullPointerException.
     */
    private View row(int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Assumes the view with that id is a TextView; a missing id or another view type throws.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Name, default star, option count, last use; expand lists the options. */
    @Test
    public void rowShowsProjectAndExpandsItsOptions() {
        assertEquals("午餐", text(row(0), R.id.text_project_name));
        assertEquals("2个选项", text(row(0), R.id.text_options_count));
        assertEquals("尚未使用", text(row(0), R.id.text_last_used));
        // Index 2 of getCompoundDrawables is the right-hand drawable: present for the default
        // project, null for the other.
        assertNotNull(((TextView) row(0).findViewById(R.id.text_project_name)).getCompoundDrawables()[2]);
        assertNull(((TextView) row(1).findViewById(R.id.text_project_name)).getCompoundDrawables()[2]);
        assertEquals(View.GONE, row(0).findViewById(R.id.container_options).getVisibility());

        // The click toggles the nested options list; idling lets that inner RecyclerView lay out
        // so its position-1 holder exists.
        row(0).findViewById(R.id.btn_expand_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.container_options).getVisibility());
        RecyclerView options = row(0).findViewById(R.id.recycler_options);
        // Position 1 is the second option of the first project.
        assertEquals("饭", text(options.findViewHolderForAdapterPosition(1).itemView, R.id.text_option_content));
    }

    /** A row rebound to another project (after a move) must not keep showing the old project's options. */
    @Test
    public void reboundRowShowsItsOwnOptions() {
        // Row 0 is expanded before the swap, so any expanded state or options list left on the
        // holder would show up once another project is bound to it.
        row(0).findViewById(R.id.btn_expand_options).performClick();
        Collections.swap(projects, 0, 1);
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        // After the swap position 0 holds the one-option project, which must start collapsed and,
        // when expanded, list its single option instead of the two left from before.
        assertEquals("游戏", text(row(0), R.id.text_project_name));
        assertEquals(View.GONE, row(0).findViewById(R.id.container_options).getVisibility());
        row(0).findViewById(R.id.btn_expand_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = row(0).findViewById(R.id.recycler_options);
        assertEquals(1, options.getAdapter().getItemCount());
        assertEquals("桌游", text(options.findViewHolderForAdapterPosition(0).itemView, R.id.text_option_content));
    }

    /** Start, edit and the five menu buttons reach the fragment's callbacks with their action. */
    @Test
    public void buttonsReportTheirActions() {
        // Clicked in this order on row 1; the expected list mirrors it, with start and edit coming
        // through their own callbacks and the other five as action names.
        int[] ids = {R.id.btn_start, R.id.btn_edit_project, R.id.btn_move_up, R.id.btn_move_down,
                R.id.btn_move_top, R.id.btn_set_default, R.id.btn_delete};
        for (int id : ids) row(1).findViewById(id).performClick();
        assertEquals(Arrays.asList("start 游戏", "edit 游戏", "move_up 游戏", "move_down 游戏",
                "move_top 游戏", "set_default 游戏", "delete 游戏"), calls);
    }

    /** A left drag past 30% of the card opens the menu (card at -80%); a short one springs back. */
    @Test
    public void leftDragOpensTheMenu() {
        // card_view is the part that slides under a drag; its x position shows how far it moved.
        View card = row(1).findViewById(R.id.card_view);
        float w = card.getWidth();
        // 10% of the width stays under the 30% threshold, so the card springs back to 0 and no
        // swipe is reported.
        drag(card, w * 0.1f);
        assertEquals(0f, card.getX(), 0.5f);
        assertEquals(Collections.emptyList(), swiped);

        // 50% passes the threshold: the card settles at -0.8 × w, e.g. -480 for a 600 px wide
        // card, and position 1 is reported once.
        drag(card, w * 0.5f);
        assertEquals(-0.8f * w, card.getX(), 0.5f);
        assertEquals(Collections.singletonList(1), swiped);
    }

    private static void drag(View card, float distance) {
        long t = SystemClock.uptimeMillis();
        // Starts near the right edge, at 90% of the width, and moves left by distance at a
        // constant y, with the three events 50 ms apart.
        float x = card.getWidth() * 0.9f;
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - distance, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - distance, 10, 0));
        // Advances main-looper time by 500 ms so any spring-back or settle animation ends before
        // the test reads getX.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** An editor row shows "content (权重: n)"; its edit and delete buttons report the row. */
    @Test
    public void editOptionRowsReportTheirPosition() {
        List<Integer> edits = new ArrayList<>();
        List<Integer> deletes = new ArrayList<>();
        // The second weight is 2.7 but the expected label shows 2, so the row drops the fraction
        // instead of rounding to 3.
        List<Option> options = new ArrayList<>(Arrays.asList(new Option(0, "面", 0, 1f), new Option(0, "饭", 0, 2.7f)));
        // Replaces the project adapter on the same RecyclerView; row and text now read
        // option-editor rows.
        list.setAdapter(new EditOptionAdapter(options,
                i -> { edits.add(i); return Unit.INSTANCE; },
                i -> { deletes.add(i); return Unit.INSTANCE; }));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("饭 (权重: 2)", text(row(1), R.id.text_option_content));
        row(1).findViewById(R.id.btn_edit_option).performClick();
        row(0).findViewById(R.id.btn_delete_option).performClick();
        // Each callback receives the clicked row's position: 1 for the edit click, 0 for the
        // delete click.
        assertEquals(Collections.singletonList(1), edits);
        assertEquals(Collections.singletonList(0), deletes);
    }

    /** After a group is removed, the rows below report their new position, for the group and its items. */
    @Test
    public void groupRowsReportTheirPositionAfterARemoval() {
        List<Group> groups = new ArrayList<>();
        // Two groups, each with a mutable list of two items.
        for (String n : new String[] {"g1", "g2"}) groups.add(new Group(0, n, new ArrayList<>(Arrays.asList(new Item(0, "a"), new Item(0, "b")))));
        // Only delete-group and edit-item record anything; they receive positions, so "delete 0"
        // names whichever group is now at position 0.
        GroupAdapter adapter = new GroupAdapter(groups, g -> Unit.INSTANCE, g -> Unit.INSTANCE,
                g -> { calls.add("delete " + g); return Unit.INSTANCE; },
                (g, i) -> { calls.add("edit " + g + "," + i); return Unit.INSTANCE; }, (g, i) -> Unit.INSTANCE);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // Removes g1, so g2 moves from position 1 to 0.
        adapter.removeGroup(0);
        // 500 ms of looper time lets the removal animation finish so the former second row is laid
        // out at position 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The moved row must report 0, not the position 1 it was first bound at; its item at index
        // 1 must report group 0, item 1.
        row(0).findViewById(R.id.btn_delete_group).performClick();
        RecyclerView items = row(0).findViewById(R.id.recycler_items);
        items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_edit_item).performClick();
        assertEquals(Arrays.asList("delete 0", "edit 0,1"), calls);
    }
}

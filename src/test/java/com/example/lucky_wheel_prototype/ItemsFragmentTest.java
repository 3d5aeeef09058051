/*
 * Drives the projects tab of MainActivity. setUp starts the activity, selects the tab and keeps
 * the content view. Each test then works through the projects RecyclerView and checks the result
 * both on screen and in a fresh ProjectManager. The empty store is filled with seven samples whose
 * ids run 1 to 7 in list order, which later tests rely on when they address rows by position and
 * projects by id. The tall screen qualifier lets every row be laid out, so a view holder exists
 * for each position.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Project;
import com.example.lucky_wheel_prototype.data.ProjectManager;
import com.example.lucky_wheel_prototype.game.GameDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The projects tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ItemsFragmentTest {
    /**
     * Sample project names, in the order the tab shows them on an empty store.
     */
    private static final List<String> SAMPLES = Arrays.asList(
            "午餐吃什么", "团建活动", "抽奖活动", "选哪个", "真心话", "大冒险", "抽一签");
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View root;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_items);
        idle();
        root = activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return root.findViewById(R.id.groupsRecyclerView);
    }

    /**
     * Reads the name from each bound row. A position without a laid-out view holder would throw,
     * which the tall screen prevents.
     */
    private List<String> shownNames() {
        idle();
        List<String> names = new ArrayList<>();
        RecyclerView rv = list();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.text_project_name)).getText().toString());
        }
        return names;
    }

    private View row(int i) {
        idle();
        return list().findViewHolderForAdapterPosition(i).itemView;
    }

    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (Project p : new ProjectManager(activity).getProjects()) names.add(p.getName());
        return names;
    }

    /** An empty store gets the seven samples, shown in order with their option counts and saved. */
    @Test
    public void emptyStoreShowsAndSavesTheSamples() {
        assertEquals(SAMPLES, shownNames());
        assertEquals("8个选项", ((TextView) row(0).findViewById(R.id.text_options_count)).getText().toString());
        assertEquals("10个选项", ((TextView) row(4).findViewById(R.id.text_options_count)).getText().toString());
        assertEquals(SAMPLES, storedNames());
        // Id 5 is the fifth sample; its options are taken in order from the game data's truth
        // questions, checked here at index 9.
        Project truth = new ProjectManager(activity).getProjectById(5);
        assertEquals(GameDataManager.INSTANCE.getAllTruthQuestions().get(9), truth.getOptions().get(9).getContent());
        // Project 1, the first sample, starts as the default.
        assertTrue(new ProjectManager(activity).getProjectById(1).isDefault());
    }

    /** The add dialog refuses an empty name and stays open; a name adds a project at the end. */
    @Test
    public void addProjectRefusesEmptyName() {
        root.findViewById(R.id.addGroupButton).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("添加项目", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        // Save with an empty name only toasts; the dialog stays open for another try.
        dialog.findViewById(R.id.saveButton).performClick();
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.nameEditText)).setText("  周末去哪  ");
        // The name is trimmed before saving, and the new project goes to position 7, after the
        // seven samples, with id 8.
        dialog.findViewById(R.id.saveButton).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        assertEquals("周末去哪", shownNames().get(7));
        assertEquals(8, new ProjectManager(activity).getProjects().get(7).getId());
    }

    /** Search by project name or option text, case-insensitive; no match toasts; closing restores all. */
    @Test
    public void searchMatchesNameOrOption() {
        EditText search = root.findViewById(R.id.searchEditText);
        assertEquals(View.GONE, search.getVisibility());
        root.findViewById(R.id.searchButton).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());

        // Each query filters the list as it is set, without a press of the search button.
        search.setText("团建");
        assertEquals(Arrays.asList("团建活动"), shownNames());
        // This text appears only among a project's options, so the match comes from option
        // content.
        search.setText("拉面");
        assertEquals(Arrays.asList("午餐吃什么"), shownNames());
        // Lower-case b matches the 选哪个 project, which covers the case-insensitive part of the
        // rule.
        search.setText("b");
        assertEquals(Arrays.asList("选哪个"), shownNames());
        search.setText("没有这个");
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals("没有找到匹配的结果", ShadowToast.getTextOfLatestToast());

        // Pressing the search button again hides the field and shows the full list.
        root.findViewById(R.id.searchButton).performClick();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(SAMPLES, shownNames());
    }

    /** Menu buttons move down, up, to the top, set the default, and delete only after the confirm (a preset too). */
    @Test
    public void swipeMenuActions() {
        row(0).findViewById(R.id.btn_move_down).performClick();
        assertEquals("已下移", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("团建活动", "午餐吃什么"), shownNames().subList(0, 2));
        row(1).findViewById(R.id.btn_move_up).performClick();
        assertEquals("已上移", ShadowToast.getTextOfLatestToast());
        // The order before this step is the original one again, so row 6 is 抽一签, and moving it to
        // the top gives 抽一签, 午餐吃什么, 团建活动.
        row(6).findViewById(R.id.btn_move_top).performClick();
        assertEquals("已置顶", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("抽一签", "午餐吃什么", "团建活动"), shownNames().subList(0, 3));
        // Reordering is saved, so the store lists the same order as the screen.
        assertEquals(shownNames(), storedNames());

        // Row 3 is now 抽奖活动, and the end compound drawable (index 2) marks it as default. Row 1,
        // 午餐吃什么, the previous default, no longer has one.
        row(3).findViewById(R.id.btn_set_default).performClick();
        assertEquals("已设为默认项目", ShadowToast.getTextOfLatestToast());
        assertNotNull(((TextView) row(3).findViewById(R.id.text_project_name)).getCompoundDrawables()[2]);
        assertNull(((TextView) row(1).findViewById(R.id.text_project_name)).getCompoundDrawables()[2]);

        // Added outside the fragment; pausing and resuming makes the tab reload, so the project
        // appears as the last row.
        new ProjectManager(activity).addProject(new Project(0, "自建", null, 0, new ArrayList<>(), false, 0));
        controller.pause().resume();
        int last = list().getAdapter().getItemCount() - 1;
        assertEquals("自建", shownNames().get(last));
        row(last).findViewById(R.id.btn_delete).performClick();
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling leaves all eight projects stored.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(8, storedNames().size());
        // Row 0 is the preset 抽一签; confirming removes it, leaving seven.
        row(0).findViewById(R.id.btn_delete).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("项目已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(7, storedNames().size());
        assertTrue(!storedNames().contains("抽一签") && storedNames().contains("自建"));
        assertEquals(7, list().getAdapter().getItemCount());
    }

    /** With a row's menu open, the first tap on its button acts, and afterwards no row is left open. */
    @Test
    public void openMenuButtonActsOnFirstTap() {
        View card = row(0).findViewById(R.id.card_view);
        long t = SystemClock.uptimeMillis();
        float w = card.getWidth();
        // A drag from 90% to 40% of the card width, 50 ms apart. After settling, the card rests at
        // -0.8 of its width, the open-menu position.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * 0.4f, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, w * 0.4f, 10, 0));
        // Lets the settle animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(-0.8f * w, card.getX(), 0.5f);

        View button = row(0).findViewById(R.id.btn_move_down);
        int[] b = new int[2];
        int[] r = new int[2];
        button.getLocationInWindow(b);
        list().getLocationInWindow(r);
        // Converts the button's window position into the list's own coordinates, which
        // dispatchTouchEvent on the list expects, and aims at the button's centre.
        float x = b[0] - r[0] + button.getWidth() / 2f;
        float y = b[1] - r[1] + button.getHeight() / 2f;
        // The tap times follow the swipe's, so the events stay in order.
        list().dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_DOWN, x, y, 0));
        list().dispatchTouchEvent(MotionEvent.obtain(t, t + 650, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(Arrays.asList("团建活动", "午餐吃什么"), shownNames().subList(0, 2));
        // Both cards back at 0 shows the tap also closed the menu, even though the rows swapped.
        assertEquals(0f, row(0).findViewById(R.id.card_view).getX(), 0.5f);
        assertEquals(0f, row(1).findViewById(R.id.card_view).getX(), 0.5f);
    }

    /** "抽一签" opens the lot screen; edit opens the editor with the project's id; start records use. */
    @Test
    public void startAndEditOpenTheirScreens() {
        // On a fresh list, row 6 is 抽一签, whose start button opens GuanyinLotActivity.
        row(6).findViewById(R.id.btn_start).performClick();
        Intent lot = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuanyinLotActivity.class.getName(), lot.getComponent().getClassName());

        row(2).findViewById(R.id.btn_edit_project).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditProjectActivity.class.getName(), edit.getComponent().getClassName());
        // Row 2 is the third sample, so the editor gets id 3.
        assertEquals(3, edit.getIntExtra("project_id", -1));

        long before = System.currentTimeMillis();
        row(3).findViewById(R.id.btn_start).performClick();
        // Row 3 is project 4; starting it stamps lastUsed with the current time.
        assertTrue(new ProjectManager(activity).getProjectById(4).getLastUsed() >= before);
    }
}

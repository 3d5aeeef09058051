/*
 * Exercises the project and group stores through the Robolectric application context. Tests write
 * with one manager and read back through fresh instances, which proves changes reach the store and
 * are not just held in memory. storedNames lists projects in the order getProjects returns, which
 * the move test treats as position order. The last two tests cover ItemGroup's in-memory removal
 * and GameDataManager's fixed question lists.
 */
package com.example.lucky_wheel_prototype.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.lucky_wheel_prototype.game.GameDataManager;
import com.example.lucky_wheel_prototype.models.ItemGroup;
import com.example.lucky_wheel_prototype.models.WheelItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProjectManagerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * A bare project; addProject assigns its id and position, as the first test checks.
     */
    private static Project project(String name) {
        return new Project(0, name, null, 0, new ArrayList<>(), false, 0);
    }

    /**
     * Builds a new manager each call so the names come from the store, not from an instance's
     * cached list.
     */
    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (Project p : new ProjectManager(ctx).getProjects()) names.add(p.getName());
        return names;
    }

    /** Add gives id/position max+1, update replaces by id, delete removes; a fresh manager reads it back. */
    @Test
    public void addUpdateDeleteGoThroughTheStore() {
        // A and B get ids 1 and 2. B, added second, has position 1.
        ProjectManager pm = new ProjectManager(ctx);
        assertTrue(pm.addProject(project("A")));
        assertTrue(pm.addProject(project("B")));

        Project b = new ProjectManager(ctx).getProjectById(2);
        assertEquals(1, b.getPosition());
        b.setName("B2");
        b.getOptions().add(new Option(1, "x", 0, 3f));
        // The update is matched by id 2, and a fresh manager then sees the one added option.
        assertTrue(pm.updateProject(b));
        assertEquals(1, new ProjectManager(ctx).getProjectById(2).getOptionsCount());

        assertTrue(pm.deleteProject(1));
        // Deleting id 1 again finds nothing. Updating a project never added also finds no id to
        // replace. Both return false.
        assertFalse(pm.deleteProject(1));
        assertFalse(pm.updateProject(project("never stored")));
        assertEquals(Arrays.asList("B2"), storedNames());
    }

    /** Up, down, top reorder by position; ends refuse; one default only; add after a move-to-top goes last. */
    @Test
    public void movesAndDefault() {
        ProjectManager pm = new ProjectManager(ctx);
        // A, B and C get ids 1, 2 and 3 in that order.
        for (String n : new String[] {"A", "B", "C"}) pm.addProject(project(n));

        // Each move swaps neighbours or lifts one project to the front. Id 1 down gives B, A, C.
        // Id 3 up gives B, C, A. Id 1 to top gives A, B, C again. Moving the first project up, the
        // last one down, or an unknown id returns false.
        assertTrue(pm.moveProjectDown(1));
        assertEquals(Arrays.asList("B", "A", "C"), storedNames());
        assertTrue(pm.moveProjectUp(3));
        assertEquals(Arrays.asList("B", "C", "A"), storedNames());
        assertTrue(pm.moveProjectToTop(1));
        assertEquals(Arrays.asList("A", "B", "C"), storedNames());
        assertFalse(pm.moveProjectUp(1));
        assertFalse(pm.moveProjectDown(3));
        assertFalse(pm.moveProjectToTop(99));

        // Setting a second default clears the first, so exactly one project is default afterwards,
        // the last one set.
        assertTrue(pm.setDefaultProject(1));
        assertTrue(pm.setDefaultProject(2));
        assertFalse(pm.setDefaultProject(99));
        int defaults = 0;
        for (Project p : pm.getProjects()) if (p.isDefault()) defaults++;
        assertEquals(1, defaults);
        assertEquals("B", pm.getDefaultProject().getName());

        assertTrue(pm.updateProjectUsage(3));
        assertTrue(pm.getProjectById(3).getLastUsed() != null);

        // Even after the reorders, a new project takes the next position after the highest and
        // lists last.
        pm.addProject(project("D"));
        assertEquals(Arrays.asList("A", "B", "C", "D"), storedNames());
    }

    /** The removals that run through DispatchPredicate / GroupPredicate take only the matching ids. */
    @Test
    public void removalsThroughThePredicates() {
        ProjectManager pm = new ProjectManager(ctx);
        pm.addProject(project("P"));
        // The three options get ids 1, 2 and 3. Deleting id 2 leaves a and then the option with id
        // 3, in their original order.
        for (String c : new String[] {"a", "b", "c"}) pm.addOption(1, new Option(0, c, 0, 1f));
        pm.deleteOption(1, 2);
        List<Option> left = pm.getProjectById(1).getOptions();
        assertEquals(2, left.size());
        assertEquals("a", left.get(0).getContent());
        assertEquals(3, left.get(1).getId());

        // Groups g1 and g2 get ids 1 and 2. Items i1 and i2 go into group 1. Deleting item 1 and
        // group 2 leaves one group holding only i2.
        GroupManager gm = new GroupManager(ctx);
        gm.addGroup(new Group(0, "g1", new ArrayList<>()));
        gm.addGroup(new Group(0, "g2", new ArrayList<>()));
        gm.addItem(1, new Item(0, "i1"));
        gm.addItem(1, new Item(0, "i2"));
        gm.deleteItem(1, 1);
        gm.deleteGroup(2);
        List<Group> groups = new GroupManager(ctx).getGroups();
        assertEquals(1, groups.size());
        assertEquals("i2", groups.get(0).getItems().get(0).getContent());
        assertEquals(1, groups.get(0).getItems().size());

        // ItemGroup removal works on its own list by string id; no store is involved.
        ItemGroup group = new ItemGroup("id", "n", "#000000", new ArrayList<>());
        group.addItem(new WheelItem("x", "keep?", 0, 1f, null));
        group.addItem(new WheelItem("y", "stay", 0, 1f, null));
        group.removeItem("x");
        assertEquals(1, group.itemCount());
        assertEquals("stay", group.getItems().get(0).getContent());
    }

    /** 30 fixed truths and dares; the random getters pick from them. */
    @Test
    public void gameData() {
        // GameDataManager is a Kotlin object, reached from Java through INSTANCE. Each list holds
        // 30 entries, and each random getter returns a member of its list.
        GameDataManager game = GameDataManager.INSTANCE;
        assertEquals(30, game.getAllTruthQuestions().size());
        assertEquals(30, game.getAllDareActions().size());
        assertTrue(game.getAllTruthQuestions().contains(game.getRandomTruthQuestion()));
        assertTrue(game.getAllDareActions().contains(game.getRandomDareAction()));
    }
}

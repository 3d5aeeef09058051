/*
 * Tests the wheel data manager's spin storage in the Room database and its weighted random draw.
 * The test treats writes through the manager as asynchronous: rows reads the table off the main
 * thread and waitForRows polls until the row count matches. The database is reset before and after
 * each test so tables start empty.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.example.lucky_wheel_prototype.database.AppDatabase;
import com.example.lucky_wheel_prototype.database.entities.SpinResult;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelDataManagerTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WheelTestSupport.resetDatabase();
    }

    @After
    public void tearDown() throws Exception {
        WheelTestSupport.resetDatabase();
    }

    private List<SpinResult> rows() throws Exception {
        // Room refuses queries on the main thread by default, so the DAO call runs through
        // offMain.
        return WheelTestSupport.offMain(() -> AppDatabase.getDatabase(context).spinResultDao().getAllSpinResults());
    }

    private void waitForRows(int count) throws Exception {
        WheelTestSupport.waitFor(() -> {
            try {
                return rows().size() == count;
            } catch (Exception e) {
                // The polled lambda cannot throw checked exceptions, so a failed query becomes an
                // AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /** A spin result reaches the Room table, survives reopening the database file, and clearHistory empties it. */
    @Test
    public void spinResultRoundTripsThroughRoom() throws Exception {
        WheelDataManager manager = new WheelDataManager(context);
        // Two SpinResult types are in play: the app-level one passed here and the Room entity
        // imported above, hence the full name.
        manager.addSpinResult(new com.example.lucky_wheel_prototype.SpinResult(7, "甲", 1234L));
        waitForRows(1);
        WheelTestSupport.resetDatabase(); // reopen: Room validates the schema of the existing file
        SpinResult row = rows().get(0);
        // The stored row keeps the result name, time, item id and item name, and carries the
        // default project name since none was given.
        assertEquals(Arrays.asList("甲", "默认项目", 1234L, 7, "甲"),
                Arrays.<Object>asList(row.getResult(), row.getProjectName(), row.getTimestamp(), row.getItemId(), row.getItemName()));

        manager.clearHistory();
        waitForRows(0);
        assertEquals(0, rows().size());
        assertTrue(new WheelDataManager(context).getSpinHistory().isEmpty());
    }

    /**
     * Saves one red item per weight, with ids 0 to n-1, then tallies 400 draws by the drawn item's
     * id.
     */
    private int[] countSpins(float... weights) {
        WheelDataManager manager = new WheelDataManager(context);
        java.util.ArrayList<LuckyItem> items = new java.util.ArrayList<>();
        for (int i = 0; i < weights.length; i++) {
            items.add(new LuckyItem(i, "项" + i, Color.RED, weights[i]));
        }
        manager.saveItems(items);
        int[] counts = new int[weights.length];
        for (int i = 0; i < 400; i++) {
            // The id works as an array index because ids equal list positions here.
            counts[manager.spinWheel().getItemId()]++;
        }
        return counts;
    }

    /** The chance of an item is weight / total; a zero weight is never drawn; all-zero weights draw evenly. */
    @Test
    public void spinWheelFollowsWeightBands() {
        // Weights 1:3:0 over 400 draws expect 100 and 300 within ±35, and none for the zero
        // weight.
        int[] weighted = countSpins(1f, 3f, 0f);
        assertEquals(0, weighted[2]);
        assertEquals(100, weighted[0], 35);
        assertEquals(300, weighted[1], 35);

        // With all weights zero the draw is even: about 200 each, ±45.
        int[] even = countSpins(0f, 0f);
        assertEquals(200, even[0], 45);
        // 800 draws were made across both rounds, yet history holds 100 entries, so stored history
        // does not keep one row per draw.
        assertEquals(100, new WheelDataManager(context).getSpinHistory().size());
    }
}

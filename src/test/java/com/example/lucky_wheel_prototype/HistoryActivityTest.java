/*
 * Checks the spin history screen against rows written to the Room database. Each test starts and
 * ends with a database reset, so it sees only its own rows. Writes go through WheelDataManager.
 * Because they and the screen's load complete asynchronously, the tests poll with
 * WheelTestSupport.waitFor instead of asserting at once.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.database.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @Before
    public void setUp() throws Exception {
        WheelTestSupport.resetDatabase();
    }

    @After
    public void tearDown() throws Exception {
        WheelTestSupport.resetDatabase();
    }

    /** The spins stored in Room are listed newest first with project and time. */
    @Test
    public void listsSpinsNewestFirst() throws Exception {
        WheelDataManager wheel = new WheelDataManager(RuntimeEnvironment.getApplication());
        // A fixed timestamp. The second spin is 60,000 ms (one minute) later, so it sorts as
        // newest and shows a minute apart in HH:mm.
        long t = 1_700_000_000_000L;
        wheel.addSpinResult(new SpinResult(1, "甲", t));
        wheel.addSpinResult(new SpinResult(2, "乙", t + 60_000));
        AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        WheelTestSupport.waitFor(() -> {
            try {
                // The count is read off the main thread, where Room allows queries. Waiting here
                // ensures both rows exist before the screen loads.
                return WheelTestSupport.offMain(() -> db.spinResultDao().getAllSpinResults().size()) == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.history_recycler_view);
        // The adapter may be set after setup returns, so both conditions are polled.
        WheelTestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("乙", ((TextView) newest.findViewById(R.id.result_text)).getText().toString());
        assertEquals("默认项目", ((TextView) newest.findViewById(R.id.project_name)).getText().toString());
        // The expected time uses the same pattern and default locale as the row, so the test does
        // not depend on the time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(t + 60_000)),
                ((TextView) newest.findViewById(R.id.date_time)).getText().toString());
        assertEquals("甲", ((TextView) list.getChildAt(1).findViewById(R.id.result_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    /** No spins at all shows the empty view instead of the list. */
    @Test
    public void showsEmptyViewWithoutSpins() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        View empty = activity.findViewById(R.id.empty_view);
        WheelTestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.history_recycler_view).getVisibility());
    }
}

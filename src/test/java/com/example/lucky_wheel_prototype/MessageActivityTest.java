/*
 * Exercises MessageActivity under Robolectric. The first test checks the three starting messages,
 * then taps the second one and checks that its unread dot goes away and a dialog shows its body.
 * The second test triggers a refresh eight times by calling the layout's listener directly. row
 * forces a measure and layout at a fixed size, so view holders exist for the positions asked for.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The message centre lists its messages; a tap marks one read and opens it; refresh keeps the list. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /**
     * Measuring and laying out at exactly 1080×1920 makes the adapter bind rows; without this,
     * findViewHolderForAdapterPosition can return null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsMessagesAndATapMarksOneReadAndOpensIt() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.messageRecyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyMessageView).getVisibility());

        // Position 1 is the second message in the adapter.
        View second = row(list, 1);
        assertEquals("新功能上线通知", ((TextView) second.findViewById(R.id.messageTitleTextView)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.unreadIndicator).getVisibility());
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same row view object is checked after the click, so the read state must reach the
        // view already on screen.
        assertEquals(View.GONE, second.findViewById(R.id.unreadIndicator).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("我们最近上线了塔罗牌占卜功能，快去试试吧！", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void refreshKeepsTheThreeMessagesAndMayAddOne() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.messageRecyclerView);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener, so reflection
        // fetches it to trigger a refresh without simulating a drag.
        java.lang.reflect.Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) field.get(refresh);
        for (int i = 0; i < 8; i++) {
            // The spinner is turned on first, so the later isRefreshing check proves that the
            // handler turned it off.
            refresh.setRefreshing(true);
            // This call runs synchronously with no looper idle, so the count and refreshing state
            // checked below must be set inside onRefresh itself.
            pull.onRefresh();
            int count = list.getAdapter().getItemCount();
            // A refresh may add one message, but the count stays at three or four across all eight
            // pulls, so additions must not pile up.
            assertTrue(count == 3 || count == 4);
            // Indexing by count - 3 finds the original first message whether or not a new one was
            // put ahead of it: position 0 when the count is 3, position 1 when it is 4.
            assertEquals("欢迎使用幸运转盘", ((TextView) row(list, count - 3).findViewById(R.id.messageTitleTextView)).getText().toString());
            assertTrue(!refresh.isRefreshing());
        }
    }
}

/*
 * Tests the profile tab hosted in MainActivity: the signed-out display and its login link, showing
 * and editing a signed-in user's nickname and bio, and an update check that still finishes after
 * the fragment is removed. show switches to the profile tab and fetches the fragment by its "f3"
 * tag. The After method logs out of the MultiLoginManager singleton, so a user set in one test
 * does not carry into the next.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.example.lucky_wheel_prototype.auth.LoginActivity;
import com.example.lucky_wheel_prototype.auth.MultiLoginManager;
import com.example.lucky_wheel_prototype.auth.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /** The profile tab of the main screen. */
    private static ProfileFragment show() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) host.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which with
        // default ids is the position, so "f3" is the page at position 3.
        return (ProfileFragment) host.getSupportFragmentManager().findFragmentByTag("f3");
    }

    @After
    public void logOut() {
        // The login manager is a process-wide singleton, so without this a user set by one test
        // would still be signed in for the next.
        MultiLoginManager.Companion.getInstance().logout();
    }

    @Test
    public void loginCardOpensLogin() {
        ProfileFragment fragment = show();
        View view = fragment.requireView();
        assertEquals("点击登录", ((TextView) view.findViewById(R.id.loginText)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.logoutButton).getVisibility());
        view.findViewById(R.id.loginArea).performClick();
        // The login screen is recorded as a started intent on the host activity, not on the
        // fragment.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedNicknameIsShown() {
        // Signs in an email-type user whose nickname field is set, so the name shown comes from
        // that field.
        MultiLoginManager.Companion.getInstance().updateUserInfo(new UserInfo("u1", "a@example.com", "阿明", false,
                null, "阿明", null, null, MultiLoginManager.LoginType.EMAIL));
        View view = show().requireView();
        TextView name = view.findViewById(R.id.loginText);
        assertEquals("阿明", name.getText().toString());
        // For an email login, the subtitle shows the account with its label.
        assertEquals("邮箱账号: a@example.com", ((TextView) view.findViewById(R.id.loginSubText)).getText().toString());

        view.findViewById(R.id.editProfileButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nicknameEditText)).setText("  ");
        // A whitespace-only nickname is refused with a toast, and the dialog stays open for a
        // retry.
        dialog.findViewById(R.id.saveButton).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.nicknameEditText)).setText("小明");
        ((EditText) dialog.findViewById(R.id.bioEditText)).setText("爱转盘");
        dialog.findViewById(R.id.saveButton).performClick();
        // Idling lets the saved profile reach the tab's views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The name view fetched before editing now shows the new nickname, so the tab updates its
        // existing views in place.
        assertEquals("小明", name.getText().toString());
        assertEquals("爱转盘", ((TextView) view.findViewById(R.id.loginSubText)).getText().toString());
        assertEquals("资料更新成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckEndsQuietlyAfterTheTabIsRemoved() {
        ProfileFragment fragment = show();
        TextView status = fragment.requireView().findViewById(R.id.text_update_status);
        fragment.requireView().findViewById(R.id.layout_check_update).performClick();
        // commitNow removes the fragment synchronously while the update check is still pending, so
        // that check's callback must cope with a detached fragment.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Runs 1.5 seconds of main-looper tasks so the delayed check completes; the status view
        // captured before removal still receives its text.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("已是最新版本", status.getText().toString());
    }
}

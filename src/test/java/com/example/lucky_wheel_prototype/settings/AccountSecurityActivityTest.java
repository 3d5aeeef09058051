/*
 * Robolectric tests that drive the account-security screen through its rows. Each test clicks a
 * row and fills the dialog it opens through answer, then checks the toast text, a status label or
 * the next started activity. Binding takes two dialogs in turn, first the phone number or email
 * and then the code, and answer always works on whichever dialog is latest. A new screen is built
 * for every test because JUnit creates a new instance of the class for each test method.
 */
package com.example.lucky_wheel_prototype.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.lucky_wheel_prototype.R;
import com.example.lucky_wheel_prototype.auth.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    /**
     * setup() takes the activity through creation, start and resume, so its rows are laid out and
     * clickable before any test body runs.
     */
    private final AccountSecurityActivity activity =
            Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();

    /** Types into the fields of the latest dialog, presses its positive button and returns the toast. */
    private static String answer(int[] ids, String... texts) {
        // Works on the latest dialog, so each call must follow the row click or the earlier answer
        // that opened that dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < ids.length; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(texts[i]);
        }
        // A click on the positive button is what runs the screen's checks on the typed text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted main-thread work, so the toast and any follow-up dialog exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // If this press showed no toast, the text of an earlier toast comes back instead.
        return ShadowToast.getTextOfLatestToast();
    }

    private String status(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void changePasswordRefusesShortOrDifferingPasswords() {
        int[] fields = {R.id.edit_old_password, R.id.edit_new_password, R.id.edit_confirm_password};
        // Each attempt starts with a fresh row click, so answer fills a dialog opened for that
        // attempt.
        activity.findViewById(R.id.layout_change_password).performClick();
        // "abc" has three characters, below the six-character minimum that the message names.
        assertEquals("新密码长度不能少于6位", answer(fields, "old", "abc", "abc"));
        activity.findViewById(R.id.layout_change_password).performClick();
        // Both new passwords are six characters long but differ in the last character.
        assertEquals("两次输入的新密码不一致", answer(fields, "old", "abcdef", "abcdeg"));
        activity.findViewById(R.id.layout_change_password).performClick();
        assertEquals("密码修改成功", answer(fields, "old", "abcdef", "abcdef"));
    }

    @Test
    public void phoneAndEmailBindWithASixCharacterCode() {
        int[] code = {R.id.edit_verification_code};
        activity.findViewById(R.id.layout_phone_binding).performClick();
        // "1380013" has 7 digits and is refused, while the 11-digit number below is taken and
        // leads on to the code dialog.
        assertEquals("请输入正确的手机号", answer(new int[] {R.id.edit_phone}, "1380013"));
        activity.findViewById(R.id.layout_phone_binding).performClick();
        answer(new int[] {R.id.edit_phone}, "13800138000");
        // A five-character code is refused, and the status label must still read 未绑定.
        assertEquals("请输入6位验证码", answer(code, "12345"));
        assertEquals("未绑定", status(R.id.text_phone_status));
        activity.findViewById(R.id.layout_phone_binding).performClick();
        answer(new int[] {R.id.edit_phone}, "13800138000");
        assertEquals("手机绑定成功", answer(code, "123456"));
        assertEquals("已绑定", status(R.id.text_phone_status));

        activity.findViewById(R.id.layout_email_binding).performClick();
        answer(new int[] {R.id.edit_email}, "user@example.com");
        // A code that mixes letters and digits passes when it has six characters.
        assertEquals("邮箱绑定成功", answer(code, "abc123"));
        assertEquals("已绑定", status(R.id.text_email_status));
    }

    @Test
    public void twoStepVerificationNeedsABinding() {
        activity.findViewById(R.id.layout_two_factor).performClick();
        // No phone number or email is bound on a fresh screen, so the row tap only shows this
        // toast.
        assertEquals("请先绑定手机号或邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(((Switch) activity.findViewById(R.id.switch_two_factor)).isChecked());
        // the switch is not a control of its own: taps go to the row and its checks
        assertFalse(activity.findViewById(R.id.switch_two_factor).isClickable());
    }

    @Test
    public void deletingTheAccountNeedsTheTypedWord() {
        int[] word = {R.id.edit_delete_confirm};
        activity.findViewById(R.id.layout_delete_account).performClick();
        // The first deletion dialog has no fields, so an empty id array just presses its positive
        // button to reach the typed-word dialog.
        answer(new int[0]);
        // Lower-case "delete" is refused, so the typed word is compared case-sensitively.
        assertEquals("输入不正确，操作取消", answer(word, "delete"));
        activity.findViewById(R.id.layout_delete_account).performClick();
        answer(new int[0]);
        assertEquals("账号已注销", answer(word, "DELETE"));
        // A completed deletion starts LoginActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

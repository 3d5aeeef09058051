/*
 * Runs an account-security settings screen whose whole state (phone, email, two-step flag and
 * third-party list) lives only in this activity's fields, and loadUserData resets it each time the
 * screen is initialized. The public static on... methods take the activity as an argument and
 * forward through private static helpers to instance methods that build AlertDialogs. Binding a
 * phone or email takes two dialogs: an input dialog checks the format, then a code dialog stores
 * the value and calls updateUI to refresh the labels. Unbinding clears the value and turns
 * two-step off when neither contact is left. Deleting the account asks twice, the second time for
 * a typed word, then logs out and restarts at the login screen in a new task.
 */
package com.example.lucky_wheel_prototype.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.example.lucky_wheel_prototype.BaseActivity;
import com.example.lucky_wheel_prototype.R;
import com.example.lucky_wheel_prototype.auth.LoginActivity;
import com.example.lucky_wheel_prototype.auth.MultiLoginManager;
import com.example.lucky_wheel_prototype.ExtraDialogClickListener;
import com.example.lucky_wheel_prototype.DialogClickListener;
import com.example.lucky_wheel_prototype.ViewContextClickListener;
import com.example.lucky_wheel_prototype.FunctionClickListener;

import app.listeners.AccountSecurityDialogClickListener;
import app.listeners.AccountSecurityViewDialogClickListener;
import app.listeners.AccountSecurityClickListener;
import app.listeners.AccountSecurityActionClickListener;
import app.listeners.AccountSecurityViewConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号与安全设置页面
 */
public final class AccountSecurityActivity extends BaseActivity {

    /**
     * Null and the empty string both mean no phone is bound; every check here tests both.
     */
    private String userPhone;

    private String userEmail;

    /**
     * Mirrors the two-step switch; only loadUserData, toggleTwoFactorAuthentication and the two
     * unbind helpers write it.
     */
    private boolean isTwoFactorEnabled;

    /**
     * Holds the display strings from the third-party dialog's items array; contains and remove
     * match by equals, so entries must be spelled exactly as those items.
     */
    private List<String> boundThirdPartyAccounts = new ArrayList<>();

    private static final void openPhoneBinding(AccountSecurityActivity activity, View view) {
        activity.showPhoneBindingDialog();
    }

    // Entry points invoked by the shared click listener classes.
    public static void onPhoneBindingClick(AccountSecurityActivity activity, View view) {
        openPhoneBinding(activity, view);
    }

    private static final void openEmailBinding(AccountSecurityActivity activity, View view) {
        activity.showEmailBindingDialog();
    }

    public static void onEmailBindingClick(AccountSecurityActivity activity, View view) {
        openEmailBinding(activity, view);
    }

    private static final void toggleTwoFactor(AccountSecurityActivity activity, View view) {
        activity.toggleTwoFactorAuthentication();
    }

    public static void onTwoFactorClick(AccountSecurityActivity activity, View view) {
        toggleTwoFactor(activity, view);
    }

    private static final void openThirdPartyBinding(AccountSecurityActivity activity, View view) {
        activity.showThirdPartyBindingDialog();
    }

    public static void onThirdPartyBindingClick(AccountSecurityActivity activity, View view) {
        openThirdPartyBinding(activity, view);
    }

    private static final void openDeleteAccount(AccountSecurityActivity activity, View view) {
        activity.showDeleteAccountConfirmDialog();
    }

    public static void onDeleteAccountClick(AccountSecurityActivity activity, View view) {
        openDeleteAccount(activity, view);
    }

    private static final void openChangePassword(AccountSecurityActivity activity, View view) {
        activity.showChangePasswordDialog();
    }

    public static void onChangePasswordClick(AccountSecurityActivity activity, View view) {
        openChangePassword(activity, view);
    }

    /**
     * Every field is reset to the unbound state, so nothing carries over between activity
     * instances; the list is replaced with a new one, not cleared.
     */
    private final void loadUserData() {
        this.userPhone = null;
        this.userEmail = null;
        this.isTwoFactorEnabled = false;
        this.boundThirdPartyAccounts = new ArrayList();
    }

    /**
     * Uses findViewById, so it must run after setContentView; the switch is set straight from
     * isTwoFactorEnabled rather than being derived from the contacts.
     */
    private final void updateUI() {
        String phone = this.userPhone;
        boolean phoneEmpty = false;
        if (phone == null || phone.length() == 0) {
            phoneEmpty = true;
        }
        ((TextView) findViewById(R.id.text_phone_status)).setText(phoneEmpty ? "未绑定" : "已绑定");
        String email = this.userEmail;
        ((TextView) findViewById(R.id.text_email_status)).setText((email == null || email.length() == 0) ? "未绑定" : "已绑定");
        ((Switch) findViewById(R.id.switch_two_factor)).setChecked(this.isTwoFactorEnabled);
    }

    /**
     * Each integer is passed unchanged to its listener's constructor; the same listener class is
     * used for two rows with different integers, such as AccountSecurityClickListener with 0 and
     * 1.
     */
    private final void setupClickListeners() {
        findViewById(R.id.layout_change_password).setOnClickListener(new AccountSecurityClickListener(this, 0));
        findViewById(R.id.layout_phone_binding).setOnClickListener(new AccountSecurityActionClickListener(this, 0));
        findViewById(R.id.layout_email_binding).setOnClickListener(new ViewContextClickListener(this, 14));
        findViewById(R.id.layout_two_factor).setOnClickListener(new FunctionClickListener(this, 11));
        findViewById(R.id.layout_third_party_binding).setOnClickListener(new AccountSecurityClickListener(this, 1));
        findViewById(R.id.layout_delete_account).setOnClickListener(new AccountSecurityActionClickListener(this, 1));
    }

    /**
     * The inflated view goes to the confirm listener so the confirm step can read the three
     * password fields from it; a null negative listener only closes the dialog.
     */
    private final void showChangePasswordDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_change_password, null);
        Dialog dialog = new AlertDialog.Builder(this).setTitle("修改密码").setView(dialogView).setPositiveButton("确认", new ExtraDialogClickListener(2, dialogView, this)).setNegativeButton("取消", null).create();
        dialog.show();
    }

    /**
     * The checks run in a fixed order: any blank field gives the incomplete-input toast, a
     * mismatch is reported before length, then length. So "abc" and "abd" report a mismatch even
     * though both are too short. On success only a toast is shown and no field of the activity
     * changes.
     */
    private static final void confirmChangePassword(View view, AccountSecurityActivity activity, DialogInterface dialog, int which) {
        String oldPassword = ((EditText) view.findViewById(R.id.edit_old_password)).getText().toString();
        String newPassword = ((EditText) view.findViewById(R.id.edit_new_password)).getText().toString();
        String confirmPassword = ((EditText) view.findViewById(R.id.edit_confirm_password)).getText().toString();
        boolean oldEmpty = false;
        if (oldPassword.length() == 0) {
            oldEmpty = true;
        }
        if (!oldEmpty && newPassword.length() != 0) {
            if (confirmPassword.length() != 0) {
                if (!newPassword.equals(confirmPassword)) {
                    activity.showToast("两次输入的新密码不一致");
                    return;
                }
                // Length counts UTF-16 chars: "12345" (5) is rejected, "123456" (6) passes.
                if (newPassword.length() < 6) {
                    activity.showToast("新密码长度不能少于6位");
                    return;
                } else {
                    activity.showToast("密码修改成功");
                    return;
                }
            }
        }
        activity.showToast("请填写完整信息");
    }

    public static void onChangePasswordConfirmed(View view, AccountSecurityActivity activity, DialogInterface dialog, int which) {
        confirmChangePassword(view, activity, dialog, which);
    }

    /**
     * An already bound phone leads to the unbind confirmation; an unbound phone leads to the input
     * dialog with a send-code button.
     */
    private final void showPhoneBindingDialog() {
        String phone = this.userPhone;
        boolean phoneEmpty = false;
        if (phone == null || phone.length() == 0) {
            phoneEmpty = true;
        }
        if (!phoneEmpty) {
            new AlertDialog.Builder(this).setTitle("解绑手机").setMessage("确定要解绑当前手机号码吗？").setPositiveButton("确定", new AccountSecurityDialogClickListener(this, 0)).setNegativeButton("取消", null).show();
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bind_phone, null);
        Dialog dialog = new AlertDialog.Builder(this).setTitle("绑定手机").setView(dialogView).setPositiveButton("获取验证码", new AccountSecurityViewDialogClickListener(dialogView, this, 1)).setNegativeButton("取消", null).create();
        dialog.show();
    }

    /**
     * String.matches has to match the whole input, so "1381234567" (10 digits) and
     * "+8613812345678" (with '+') both fail.
     */
    private static final void submitPhone(View view, AccountSecurityActivity activity, DialogInterface dialog, int which) {
        String phoneNumber = ((EditText) view.findViewById(R.id.edit_phone)).getText().toString();
        boolean phoneEmpty = false;
        if (phoneNumber.length() == 0) {
            phoneEmpty = true;
        }
        // Exactly 11 digits pass, and an empty string already fails that test.
        if (!phoneEmpty && phoneNumber.matches("[0-9]{11}")) {
            activity.showVerificationCodeDialog(phoneNumber);
        } else {
            activity.showToast("请输入正确的手机号");
        }
    }

    public static void onPhoneInputConfirm(View view, AccountSecurityActivity activity, DialogInterface dialog, int which) {
        submitPhone(view, activity, dialog, which);
    }

    /**
     * Clearing the phone turns two-step verification off when no email is bound either.
     */
    private static final void unbindPhone(AccountSecurityActivity activity, DialogInterface dialog, int which) {
        activity.userPhone = null;
        if (activity.userEmail == null || activity.userEmail.length() == 0) {
            activity.isTwoFactorEnabled = false;
        }
        // Refreshes the labels and the switch, since the flag may have just been turned off.
        activity.updateUI();
        activity.showToast("手机号解绑成功");
    }

    public static void onPhoneUnbindConfirmed(AccountSecurityActivity activity, DialogInterface dialog, int which) {
        unbindPhone(activity, dialog, which);
    }

    /**
     * phoneNumber is captured by the lambda and is written to userPhone only when the entered code
     * is exactly six characters long. The code's content is never compared with anything, so
     * "abcdef" is accepted and "12345" is rejected.
     */
    private final void showVerificationCodeDialog(final String phoneNumber) {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_verification_code, null);
        final AccountSecurityActivity activity = this;
        Dialog dialog = new AlertDialog.Builder(this).setTitle("输入验证码").setMessage("验证码已发送至 " + phoneNumber).setView(dialogView).setPositiveButton("确认", (dialogInterface, which) -> {
            String verificationCode = ((EditText) dialogView.findViewById(R.id.edit_verification_code)).getText().toString();
            if (verificationCode.length() != 0 && verificationCode.length() == 6) {
                activity.userPhone = phoneNumber;
                activity.updateUI();
                activity.showToast("手机绑定成功");
                return;
            }
            activity.showToast("请输入6位验证码");
        }).setNegativeButton("取消", null).create();
        dialog.show();
    }

    /**
     * Mirrors showPhoneBindingDialog but tests the bound case the other way round: an empty or
     * null email opens the input dialog, and any other value asks for unbind confirmation.
     */
    private final void showEmailBindingDialog() {
        String email = this.userEmail;
        if (email == null || email.length() == 0) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bind_email, null);
            Dialog dialog = new AlertDialog.Builder(this).setTitle("绑定邮箱").setView(dialogView).setPositiveButton("获取验证码", new AccountSecurityViewDialogClickListener(dialogView, this, 0)).setNegativeButton("取消", null).create();
            dialog.show();
            return;
        }
        new AlertDialog.Builder(this).setTitle("解绑邮箱").setMessage("确定要解绑当前邮箱吗？").setPositiveButton("确定", new AccountSecurityDialogClickListener(this, 1)).setNegativeButton("取消", null).show();
    }

    private static final void submitEmail(View view, AccountSecurityActivity activity, DialogInterface dialog, int which) {
        String email = ((EditText) view.findViewById(R.id.edit_email)).getText().toString();
        if (email.length() != 0) {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                activity.showEmailVerificationCodeDialog(email);
                return;
            }
        }
        activity.showToast("请输入正确的邮箱地址");
    }

    public static void onEmailInputConfirm(View view, AccountSecurityActivity activity, DialogInterface dialog, int which) {
        submitEmail(view, activity, dialog, which);
    }

    /**
     * Same rule as for the phone: two-step stays on only if a phone is still bound.
     */
    private static final void unbindEmail(AccountSecurityActivity activity, DialogInterface dialog, int which) {
        activity.userEmail = null;
        if (activity.userPhone == null || activity.userPhone.length() == 0) {
            activity.isTwoFactorEnabled = false;
        }
        activity.updateUI();
        activity.showToast("邮箱解绑成功");
    }

    public static void onEmailUnbindConfirmed(AccountSecurityActivity activity, DialogInterface dialog, int which) {
        unbindEmail(activity, dialog, which);
    }

    /**
     * Same flow as showVerificationCodeDialog, but it stores the email; any six-character code
     * binds it.
     */
    private final void showEmailVerificationCodeDialog(final String email) {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_verification_code, null);
        final AccountSecurityActivity activity = this;
        Dialog dialog = new AlertDialog.Builder(this).setTitle("输入验证码").setMessage("验证码已发送至 " + email).setView(dialogView).setPositiveButton("确认", (dialogInterface, which) -> {
            String verificationCode = ((EditText) dialogView.findViewById(R.id.edit_verification_code)).getText().toString();
            if (verificationCode.length() != 0 && verificationCode.length() == 6) {
                activity.userEmail = email;
                activity.updateUI();
                activity.showToast("邮箱绑定成功");
                return;
            }
            activity.showToast("请输入6位验证码");
        }).setNegativeButton("取消", null).create();
        dialog.show();
    }

    private final void toggleTwoFactorAuthentication() {
        Switch twoFactorSwitch = (Switch) findViewById(R.id.switch_two_factor);
        twoFactorSwitch.setChecked(!twoFactorSwitch.isChecked());
        this.isTwoFactorEnabled = twoFactorSwitch.isChecked();
        if (this.isTwoFactorEnabled) {
            String phone = this.userPhone;
            String email = this.userEmail;
            if (!(phone == null || phone.length() == 0) || !(email == null || email.length() == 0)) {
                showToast("已开启两步验证");
                return;
            }
            twoFactorSwitch.setChecked(false);
            this.isTwoFactorEnabled = false;
            showToast("请先绑定手机号或邮箱");
            return;
        }
        showToast("已关闭两步验证");
    }

    private final void showThirdPartyBindingDialog() {
        final String[] items = {"微信", "QQ", "新浪微博"};
        // Built in the same order as items, so index which in the callback refers to the same
        // entry; the list's own order doesn't matter.
        boolean[] checked = {this.boundThirdPartyAccounts.contains("微信"), this.boundThirdPartyAccounts.contains("QQ"), this.boundThirdPartyAccounts.contains("新浪微博")};
        final AccountSecurityActivity activity = this;
        // Each tap changes the list at once; the positive button has no listener and only closes
        // the dialog, so dismissing doesn't undo taps made before it.
        new AlertDialog.Builder(this).setTitle("第三方账号绑定").setMultiChoiceItems(items, checked, (dialogInterface, which, isChecked) -> {
            String item = items[which];
            if (isChecked) {
                // The contains guard keeps each name once, even if the dialog is reopened with an
                // item already checked.
                if (!activity.boundThirdPartyAccounts.contains(item)) {
                    activity.boundThirdPartyAccounts.add(item);
                }
                activity.showToast("已绑定" + item + "账号");
                return;
            }
            // Removing a name that isn't in the list just returns false and leaves the list
            // unchanged.
            activity.boundThirdPartyAccounts.remove(item);
            activity.showToast("已解绑" + item + "账号");
        }).setPositiveButton("确定", null).show();
    }

    /**
     * First of two confirmations; confirming here opens only the final dialog, and nothing is
     * deleted yet.
     */
    private final void showDeleteAccountConfirmDialog() {
        new AlertDialog.Builder(this).setTitle("注销账号").setMessage("确定要注销您的账号吗？此操作将无法撤销，您的所有数据将被删除。").setPositiveButton("确认注销", new DialogClickListener(this, 1)).setNegativeButton("取消", null).show();
    }

    private static final void proceedToFinalDelete(AccountSecurityActivity activity, DialogInterface dialog, int which) {
        activity.showFinalDeleteConfirmDialog();
    }

    public static void onDeleteAccountConfirmed(AccountSecurityActivity activity, DialogInterface dialog, int which) {
        proceedToFinalDelete(activity, dialog, which);
    }

    /**
     * The inflated view goes to the confirm listener so it can read edit_delete_confirm from this
     * dialog's own layout.
     */
    private final void showFinalDeleteConfirmDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_final_delete_confirm, null);
        Dialog dialog = new AlertDialog.Builder(this).setTitle("最终确认").setMessage("请输入\"DELETE\"以确认注销账号").setView(dialogView).setPositiveButton("确认注销", new AccountSecurityViewConfirmListener(this, dialogView)).setNegativeButton("取消", null).create();
        dialog.show();
    }

    private static final void confirmFinalDelete(View view, AccountSecurityActivity activity, DialogInterface dialog, int which) {
        // The comparison is exact and case-sensitive: "delete" or "DELETE " with a trailing space
        // cancels.
        if (!((EditText) view.findViewById(R.id.edit_delete_confirm)).getText().toString().equals("DELETE")) {
            activity.showToast("输入不正确，操作取消");
            return;
        }
        activity.showToast("账号已注销");
        // Signed out first, or the login screen would send a signed-in user straight back.
        MultiLoginManager.Companion.getInstance().logout();
        Intent intent = new Intent(activity, LoginActivity.class);
        // The login screen starts a new task and clears the old one, so the whole
        // back stack is dropped and Back cannot return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Called after startActivity so this screen is closed once the login screen has been
        // requested.
        activity.finish();
    }

    public static void onFinalDeleteConfirmed(View view, AccountSecurityActivity activity, DialogInterface dialog, int which) {
        confirmFinalDelete(view, activity, dialog, which);
    }

    /**
     * The order matters: the layout before any findViewById, loadUserData before updateUI so the
     * labels show the reset state, and listeners last. An exception in any step goes to
     * handleError and skips the steps after it.
     */
    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_account_security);
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setDisplayShowHomeEnabled(true);
                supportActionBar.setTitle("账号与安全");
            }
            loadUserData();
            updateUI();
            setupClickListeners();
        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }
}

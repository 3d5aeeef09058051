/*
 * Runs the phone-and-code login page. onCreateView binds the views and wires three buttons to
 * handlers. Sending a code checks the phone number, shows a toast and starts a 60-second countdown
 * on the send button. Logging in checks both fields, then passes them to the shared
 * MultiLoginManager. Its callback hops back to the UI thread to open the main screen or show the
 * error. The countdown timer is the only state that outlives a click, and onDestroy cancels it.
 */
package com.example.lucky_wheel_prototype.auth;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.example.lucky_wheel_prototype.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

public final class PhoneLoginFragment extends Fragment {
    /**
     * These view fields stay null until onCreateView fills them. Any handler that runs earlier
     * throws UninitializedPropertyAccessException through Intrinsics instead of a plain
     * NullPointerException.
     */
    private TextInputEditText phoneEditText;
    private TextInputEditText verificationCodeEditText;
    private Button loginButton;
    private Button sendCodeButton;
    private TextView registerPromptTextView;
    /**
     * Both are milliseconds: 60000 total with a tick every 1000 gives about sixty relabels before
     * the button unlocks.
     */
    private final long countDownTime = 60000;
    private final long countDownInterval = 1000;
    /**
     * Kept so onDestroy can cancel a running countdown; null when none has started or after
     * destruction.
     */
    private CountDownTimer countDownTimer;

    /**
     * These public static entry points let outside listener code reach the private handlers; each
     * one checks that the fragment is not null first.
     */
    public static void onRegisterClick(PhoneLoginFragment fragment, View view) {
        handleRegisterPromptClick(fragment, view);
    }

    public static void onSendCodeClick(PhoneLoginFragment fragment, View view) {
        handleSendCodeClick(fragment, view);
    }

    public static void onLoginClick(PhoneLoginFragment fragment, View view) {
        handleLoginClick(fragment, view);
    }

    private static final void handleLoginClick(PhoneLoginFragment phoneLoginFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneLoginFragment, "this$0");
        phoneLoginFragment.login();
    }

    private static final void handleSendCodeClick(PhoneLoginFragment phoneLoginFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneLoginFragment, "this$0");
        phoneLoginFragment.sendVerificationCode();
    }

    private static final void handleRegisterPromptClick(PhoneLoginFragment phoneLoginFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneLoginFragment, "this$0");
        FragmentActivity activity = phoneLoginFragment.getActivity();
        // The register prompt does nothing when the fragment is not hosted by a LoginActivity, for
        // example when it is detached and getActivity() returns null.
        LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity) activity : null;
        if (loginActivity != null) {
            loginActivity.navigateToRegister();
        }
    }

    /**
     * Validates in a fixed order: empty phone, then empty code, then wrong code. Only the first
     * failure gets an error and focus, and the method returns, so at most one field is flagged per
     * tap.
     */
    private final void login() {
        TextInputEditText phoneField = this.phoneEditText;
        if (phoneField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
            throw null;
        }
        // String.valueOf turns a null Editable into the text "null" rather than failing; trim
        // strips only the ends, so inner spaces survive into the phone value.
        String phone = StringsKt.trim((CharSequence) String.valueOf(phoneField.getText())).toString();
        TextInputEditText codeField = this.verificationCodeEditText;
        if (codeField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
            throw null;
        }
        String code = StringsKt.trim((CharSequence) String.valueOf(codeField.getText())).toString();
        // login checks only that the phone is non-empty, not the 11-digit format that
        // sendVerificationCode enforces, so a code can be accepted with any non-blank phone text.
        if (phone.length() == 0) {
            TextInputEditText phoneForError = this.phoneEditText;
            if (phoneForError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
            phoneForError.setError("请输入手机号");
            TextInputEditText phoneForFocus = this.phoneEditText;
            if (phoneForFocus != null) {
                phoneForFocus.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
        }
        if (code.length() == 0) {
            TextInputEditText codeForError = this.verificationCodeEditText;
            if (codeForError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
                throw null;
            }
            codeForError.setError("请输入验证码");
            TextInputEditText codeForFocus = this.verificationCodeEditText;
            if (codeForFocus != null) {
                codeForFocus.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
                throw null;
            }
        }
        // The prototype accepts one fixed verification code
        if (!Intrinsics.areEqual(code, "123456")) {
            TextInputEditText codeForError = this.verificationCodeEditText;
            if (codeForError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
                throw null;
            }
            codeForError.setError("验证码错误");
            TextInputEditText codeForFocus = this.verificationCodeEditText;
            if (codeForFocus != null) {
                codeForFocus.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
                throw null;
            }
        }
        // Without a LoginActivity host, a valid phone and code are silently dropped and no login
        // call is made.
        FragmentActivity activity = getActivity();
        LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity) activity : null;
        if (loginActivity != null) {
            // The signed-in user is what the profile and settings screens read
            MultiLoginManager.Companion.getInstance().loginWithPhone(phone, code, new LoginCallback() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    // Both outcomes are posted with runOnUiThread, so navigation and the toast
                    // touch views on the UI thread whichever thread the manager calls back on.
                    loginActivity.runOnUiThread(loginActivity::navigateToMainActivity);
                }

                @Override
                public void onFailed(String errorMessage) {
                    loginActivity.runOnUiThread(() -> Toast.makeText(loginActivity, errorMessage, Toast.LENGTH_SHORT).show());
                }
            });
        }
    }

    /**
     * Checks the phone number and, if it is valid, confirms with a toast and locks the send button
     * for the countdown. No other send step happens in this method.
     */
    private final void sendVerificationCode() {
        TextInputEditText phoneField = this.phoneEditText;
        if (phoneField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
            throw null;
        }
        String phone = StringsKt.trim((CharSequence) String.valueOf(phoneField.getText())).toString();
        if (phone.length() == 0) {
            TextInputEditText phoneForError = this.phoneEditText;
            if (phoneForError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
            phoneForError.setError("请输入手机号");
            TextInputEditText phoneForFocus = this.phoneEditText;
            if (phoneForFocus != null) {
                phoneForFocus.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
        }
        // matches() needs the whole string to be exactly eleven ASCII digits. For example,
        // "13800138000" passes, while "138 0013 8000" fails because trim leaves the inner spaces,
        // and "+8613800138000" fails on the plus sign and length.
        if (!phone.matches("[0-9]{11}")) {
            TextInputEditText phoneForError = this.phoneEditText;
            if (phoneForError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
            phoneForError.setError("手机号格式不正确");
            TextInputEditText phoneForFocus = this.phoneEditText;
            if (phoneForFocus != null) {
                phoneForFocus.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
        }
        Toast.makeText(getContext(), "验证码已发送至 ".concat(phone), Toast.LENGTH_SHORT).show();
        startCountDown();
    }

    /**
     * Disabling the button first means the user cannot start a second timer through it while one
     * runs; a new timer would otherwise replace countDownTimer without cancelling the old one.
     */
    private final void startCountDown() {
        Button button = this.sendCodeButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
            throw null;
        }
        button.setEnabled(false);
        this.countDownTimer = new CountDownTimer(this.countDownTime, this.countDownInterval) {
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,999 ms left shows as 59 and 999 ms left shows
                // as 0 before onFinish.
                long secondsLeft = millisUntilFinished / 1000;
                Button buttonToRelabel = PhoneLoginFragment.this.sendCodeButton;
                if (buttonToRelabel != null) {
                    buttonToRelabel.setText(String.valueOf(secondsLeft) + "秒后重新发送");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
                    throw null;
                }
            }

            @Override // android.os.CountDownTimer
            public void onFinish() {
                // Re-enables the button and restores its original label, so the next tap can start
                // a fresh countdown.
                Button buttonToEnable = PhoneLoginFragment.this.sendCodeButton;
                if (buttonToEnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
                    throw null;
                }
                buttonToEnable.setEnabled(true);
                Button buttonToRelabel = PhoneLoginFragment.this.sendCodeButton;
                if (buttonToRelabel != null) {
                    buttonToRelabel.setText("发送验证码");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
                    throw null;
                }
            }
        }.start();
    }

    /**
     * Binds the views before wiring listeners, since every handler reads these fields. The
     * findViewById results are checked non-null, so a layout missing any of the five ids fails
     * here rather than on the first click.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_phone_login, container, false);
        View phoneView = root.findViewById(R.id.phoneEditText);
        Intrinsics.checkNotNullExpressionValue(phoneView, "findViewById(...)");
        this.phoneEditText = (TextInputEditText) phoneView;
        View codeView = root.findViewById(R.id.verificationCodeEditText);
        Intrinsics.checkNotNullExpressionValue(codeView, "findViewById(...)");
        this.verificationCodeEditText = (TextInputEditText) codeView;
        View loginView = root.findViewById(R.id.loginButton);
        Intrinsics.checkNotNullExpressionValue(loginView, "findViewById(...)");
        this.loginButton = (Button) loginView;
        View sendCodeView = root.findViewById(R.id.sendCodeButton);
        Intrinsics.checkNotNullExpressionValue(sendCodeView, "findViewById(...)");
        this.sendCodeButton = (Button) sendCodeView;
        View registerPromptView = root.findViewById(R.id.registerPromptTextView);
        Intrinsics.checkNotNullExpressionValue(registerPromptView, "findViewById(...)");
        this.registerPromptTextView = (TextView) registerPromptView;
        Button loginBtn = this.loginButton;
        if (loginBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
        loginBtn.setOnClickListener(view -> handleLoginClick(this, view));
        Button sendCodeBtn = this.sendCodeButton;
        if (sendCodeBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
            throw null;
        }
        sendCodeBtn.setOnClickListener(view -> handleSendCodeClick(this, view));
        TextView registerPrompt = this.registerPromptTextView;
        if (registerPrompt != null) {
            registerPrompt.setOnClickListener(view -> handleRegisterPromptClick(this, view));
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerPromptTextView");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }
}

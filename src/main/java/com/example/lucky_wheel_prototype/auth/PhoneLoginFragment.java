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
    private TextInputEditText phoneEditText;
    private TextInputEditText verificationCodeEditText;
    private Button loginButton;
    private Button sendCodeButton;
    private TextView registerPromptTextView;
    private final long countDownTime = 60000;
    private final long countDownInterval = 1000;
    private CountDownTimer countDownTimer;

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
        LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity) activity : null;
        if (loginActivity != null) {
            loginActivity.navigateToRegister();
        }
    }

    private final void login() {
        TextInputEditText textInputEditText = this.phoneEditText;
        if (textInputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
            throw null;
        }
        String phone = StringsKt.trim((CharSequence) String.valueOf(textInputEditText.getText())).toString();
        TextInputEditText textInputEditText2 = this.verificationCodeEditText;
        if (textInputEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
            throw null;
        }
        String code = StringsKt.trim((CharSequence) String.valueOf(textInputEditText2.getText())).toString();
        if (phone.length() == 0) {
            TextInputEditText textInputEditText3 = this.phoneEditText;
            if (textInputEditText3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
            textInputEditText3.setError("请输入手机号");
            TextInputEditText textInputEditText4 = this.phoneEditText;
            if (textInputEditText4 != null) {
                textInputEditText4.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
        }
        if (code.length() == 0) {
            TextInputEditText textInputEditText5 = this.verificationCodeEditText;
            if (textInputEditText5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
                throw null;
            }
            textInputEditText5.setError("请输入验证码");
            TextInputEditText textInputEditText6 = this.verificationCodeEditText;
            if (textInputEditText6 != null) {
                textInputEditText6.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
                throw null;
            }
        }
        // The prototype accepts one fixed verification code
        if (!Intrinsics.areEqual(code, "123456")) {
            TextInputEditText textInputEditText7 = this.verificationCodeEditText;
            if (textInputEditText7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
                throw null;
            }
            textInputEditText7.setError("验证码错误");
            TextInputEditText textInputEditText8 = this.verificationCodeEditText;
            if (textInputEditText8 != null) {
                textInputEditText8.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("verificationCodeEditText");
                throw null;
            }
        }
        FragmentActivity activity = getActivity();
        LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity) activity : null;
        if (loginActivity != null) {
            // The signed-in user is what the profile and settings screens read
            MultiLoginManager.Companion.getInstance().loginWithPhone(phone, code, new LoginCallback() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    loginActivity.runOnUiThread(loginActivity::navigateToMainActivity);
                }

                @Override
                public void onFailed(String errorMessage) {
                    loginActivity.runOnUiThread(() -> Toast.makeText(loginActivity, errorMessage, Toast.LENGTH_SHORT).show());
                }
            });
        }
    }

    private final void sendVerificationCode() {
        TextInputEditText textInputEditText = this.phoneEditText;
        if (textInputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
            throw null;
        }
        String phone = StringsKt.trim((CharSequence) String.valueOf(textInputEditText.getText())).toString();
        if (phone.length() == 0) {
            TextInputEditText textInputEditText2 = this.phoneEditText;
            if (textInputEditText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
            textInputEditText2.setError("请输入手机号");
            TextInputEditText textInputEditText3 = this.phoneEditText;
            if (textInputEditText3 != null) {
                textInputEditText3.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
        }
        if (!phone.matches("[0-9]{11}")) {
            TextInputEditText textInputEditText4 = this.phoneEditText;
            if (textInputEditText4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
            textInputEditText4.setError("手机号格式不正确");
            TextInputEditText textInputEditText5 = this.phoneEditText;
            if (textInputEditText5 != null) {
                textInputEditText5.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
                throw null;
            }
        }
        Toast.makeText(getContext(), "验证码已发送至 ".concat(phone), 0).show();
        startCountDown();
    }

    private final void startCountDown() {
        Button button = this.sendCodeButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
            throw null;
        }
        button.setEnabled(false);
        final long j = this.countDownTime;
        final long j2 = this.countDownInterval;
        this.countDownTimer = new CountDownTimer(j, j2) {
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                long j3 = millisUntilFinished / 1000;
                Button button2 = PhoneLoginFragment.this.sendCodeButton;
                if (button2 != null) {
                    button2.setText(String.valueOf(j3) + "秒后重新发送");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
                    throw null;
                }
            }

            @Override // android.os.CountDownTimer
            public void onFinish() {
                Button button2 = PhoneLoginFragment.this.sendCodeButton;
                if (button2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
                    throw null;
                }
                button2.setEnabled(true);
                Button button3 = PhoneLoginFragment.this.sendCodeButton;
                if (button3 != null) {
                    button3.setText("发送验证码");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
                    throw null;
                }
            }
        }.start();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_phone_login, container, false);
        View viewFindViewById = viewInflate.findViewById(R.id.phoneEditText);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.phoneEditText = (TextInputEditText) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.verificationCodeEditText);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.verificationCodeEditText = (TextInputEditText) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.loginButton);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.loginButton = (Button) viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(R.id.sendCodeButton);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.sendCodeButton = (Button) viewFindViewById4;
        View viewFindViewById5 = viewInflate.findViewById(R.id.registerPromptTextView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.registerPromptTextView = (TextView) viewFindViewById5;
        Button button = this.loginButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
        button.setOnClickListener(view -> handleLoginClick(this, view));
        Button button2 = this.sendCodeButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendCodeButton");
            throw null;
        }
        button2.setOnClickListener(view -> handleSendCodeClick(this, view));
        TextView textView = this.registerPromptTextView;
        if (textView != null) {
            textView.setOnClickListener(view -> handleRegisterPromptClick(this, view));
            return viewInflate;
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

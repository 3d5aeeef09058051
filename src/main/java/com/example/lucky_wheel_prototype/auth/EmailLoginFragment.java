/*
 * Fragment holding an email and password form, a login button, and register and forgot-password
 * links. onCreateView binds the views and attaches listeners. login trims both fields and flags
 * the first empty one with an inline error and focus. Otherwise it copies the values into the host
 * LoginActivity's form and clicks that activity's login button, so the real sign-in runs in the
 * activity. onLoginClick and onRegisterClick are static entry points that receive the fragment
 * explicitly.
 */
package com.example.lucky_wheel_prototype.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.example.lucky_wheel_prototype.FunctionClickListener;
import com.example.lucky_wheel_prototype.MultiClickListener;
import com.example.lucky_wheel_prototype.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

public final class EmailLoginFragment extends Fragment {

    /**
     * Set only in onCreateView. Every later access checks for null and throws
     * UninitializedPropertyAccessException, so login must not run before the view exists.
     */
    private TextInputEditText emailEditText;
    private TextInputEditText passwordEditText;
    private Button loginButton;
    private TextView registerPromptTextView;
    private TextView forgotPasswordTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_email_login, container, false);

        // 初始化视图
        View emailView = view.findViewById(R.id.emailEditText);
        Intrinsics.checkNotNullExpressionValue(emailView, "findViewById(...)");
        this.emailEditText = (TextInputEditText) emailView;
        View passwordView = view.findViewById(R.id.passwordEditText);
        Intrinsics.checkNotNullExpressionValue(passwordView, "findViewById(...)");
        this.passwordEditText = (TextInputEditText) passwordView;
        View loginView = view.findViewById(R.id.loginButton);
        Intrinsics.checkNotNullExpressionValue(loginView, "findViewById(...)");
        this.loginButton = (Button) loginView;
        View registerPromptView = view.findViewById(R.id.registerPromptTextView);
        Intrinsics.checkNotNullExpressionValue(registerPromptView, "findViewById(...)");
        this.registerPromptTextView = (TextView) registerPromptView;
        View forgotPasswordView = view.findViewById(R.id.forgotPasswordTextView);
        Intrinsics.checkNotNullExpressionValue(forgotPasswordView, "findViewById(...)");
        this.forgotPasswordTextView = (TextView) forgotPasswordView;

        // 设置点击事件监听器
        Button button = this.loginButton;
        // The field was just assigned from a checked findViewById, so this branch guards a state
        // that cannot occur here.
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
        // The numeric codes 9 and 8 are interpreted by those shared listener classes.
        button.setOnClickListener(new FunctionClickListener(this, 9));

        TextView registerPromptText = this.registerPromptTextView;
        if (registerPromptText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registerPromptTextView");
            throw null;
        }
        registerPromptText.setOnClickListener(new MultiClickListener(this, 8));

        // 忘记密码点击事件
        TextView forgotPasswordText = this.forgotPasswordTextView;
        if (forgotPasswordText != null) {
            forgotPasswordText.setOnClickListener(v -> onForgotPasswordClick(v));
            // The view is returned only after all three listeners are set.
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordTextView");
        throw null;
    }

    /**
     * 处理登录逻辑
     */
    private final void login() {
        TextInputEditText emailField = this.emailEditText;
        if (emailField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailEditText");
            throw null;
        }
        String email = StringsKt.trim((CharSequence) String.valueOf(emailField.getText())).toString();
        TextInputEditText passwordField = this.passwordEditText;
        if (passwordField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
        String password = StringsKt.trim((CharSequence) String.valueOf(passwordField.getText())).toString();

        // 验证输入
        boolean passwordEmpty = true;
        if (email.length() == 0) {
            TextInputEditText emailForError = this.emailEditText;
            if (emailForError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailEditText");
                throw null;
            }
            emailForError.setError("请输入邮箱");
            TextInputEditText emailForFocus = this.emailEditText;
            if (emailForFocus != null) {
                emailForFocus.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emailEditText");
                throw null;
            }
        }

        // Only an empty password is refused. No length rule applies here, so any non-empty
        // password goes on.
        if (password.length() != 0) {
            passwordEmpty = false;
        }
        if (passwordEmpty) {
            TextInputEditText passwordForError = this.passwordEditText;
            if (passwordForError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                throw null;
            }
            passwordForError.setError("请输入密码");
            TextInputEditText passwordForFocus = this.passwordEditText;
            if (passwordForFocus != null) {
                passwordForFocus.requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                throw null;
            }
        }

        // 邮箱登录实现
        FragmentActivity activity = getActivity();
        LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity) activity : null;
        if (loginActivity != null) {
            // 将输入填入宿主 Activity 的登录表单并触发其登录按钮
            TextInputEditText emailInput = loginActivity.findViewById(R.id.emailEditText);
            TextInputEditText passwordInput = loginActivity.findViewById(R.id.passwordEditText);
            Button loginBtn = loginActivity.findViewById(R.id.loginButton);

            if (emailInput != null) {
                emailInput.setText(email);
            }
            if (passwordInput != null) {
                passwordInput.setText(password);
            }
            if (loginBtn != null) {
                // performClick runs the activity button's click listener synchronously on the
                // calling thread.
                loginBtn.performClick();
            }
        }
    }

    /**
     * Runs the same validation and hand-off as login, for callers that hold the fragment rather
     * than being it.
     */
    public static void onLoginClick(EmailLoginFragment emailLoginFragment, View view) {
        Intrinsics.checkNotNullParameter(emailLoginFragment, "this$0");
        emailLoginFragment.login();
    }

    /**
     * Does nothing when the host is not a LoginActivity. Otherwise navigateToRegister in the
     * activity handles the switch.
     */
    public static void onRegisterClick(EmailLoginFragment emailLoginFragment, View view) {
        Intrinsics.checkNotNullParameter(emailLoginFragment, "this$0");
        FragmentActivity activity = emailLoginFragment.getActivity();
        LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity) activity : null;
        if (loginActivity != null) {
            loginActivity.navigateToRegister();
        }
    }

    // 忘记密码：点击后不做处理
    private static void onForgotPasswordClick(View view) {
    }
}

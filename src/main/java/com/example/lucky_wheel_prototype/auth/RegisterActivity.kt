/*
 * Collects a nickname, email and password for a new account, checks them locally, then calls
 * FirebaseAuthManager.registerWithEmail in lifecycleScope. While the call runs, the progress bar
 * shows and the register button is disabled. On success, a dialog that Back cannot close offers
 * two choices: continue, which finishes this activity, or resend the verification mail. On
 * failure, a toast shows the message. The click handlers live in the companion as @JvmStatic
 * functions that take the activity, so Java can call them like static methods.
 */
package com.example.lucky_wheel_prototype.auth

import android.content.DialogInterface
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.lucky_wheel_prototype.R
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch

/**
 * 注册界面
 */
class RegisterActivity : AppCompatActivity() {

    private lateinit var nicknameEditText: TextInputEditText
    private lateinit var emailEditText: TextInputEditText
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var confirmPasswordEditText: TextInputEditText
    private lateinit var termsCheckBox: CheckBox
    private lateinit var registerButton: Button
    private lateinit var cancelButton: Button
    private lateinit var loginPromptTextView: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Registration uses the shared instance without calling initialize, which only the Google
     * sign-in intent needs.
     */
    private lateinit var firebaseAuthManager: FirebaseAuthManager

    companion object {
        @JvmStatic fun onRegisterClicked(activity: RegisterActivity, view: View) = activity.register()

        // 已有账号：回到登录界面
        @JvmStatic fun onLoginPromptClicked(activity: RegisterActivity, view: View) = activity.finish()

        @JvmStatic fun onCancelClicked(activity: RegisterActivity, view: View) = activity.finish()

        // 注册成功后继续：回到登录界面登录
        @JvmStatic fun onContinueDialogClicked(activity: RegisterActivity, dialog: DialogInterface, which: Int) = activity.finish()

        @JvmStatic fun onResendDialogClicked(activity: RegisterActivity, dialog: DialogInterface, which: Int) = activity.resendVerificationEmail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        firebaseAuthManager = FirebaseAuthManager.getInstance()

        nicknameEditText = findViewById(R.id.nicknameEditText)
        emailEditText = findViewById(R.id.emailEditText)
        passwordEditText = findViewById(R.id.passwordEditText)
        confirmPasswordEditText = findViewById(R.id.confirmPasswordEditText)
        termsCheckBox = findViewById(R.id.termsCheckBox)
        registerButton = findViewById(R.id.registerButton)
        cancelButton = findViewById(R.id.cancelButton)
        loginPromptTextView = findViewById(R.id.loginPromptTextView)
        progressBar = findViewById(R.id.progressBar)

        registerButton.setOnClickListener { onRegisterClicked(this, it) }
        cancelButton.setOnClickListener { onCancelClicked(this, it) }
        loginPromptTextView.setOnClickListener { onLoginPromptClicked(this, it) }
    }

    private fun register() {
        val nickname = nicknameEditText.text.toString().trim()
        val email = emailEditText.text.toString().trim()
        // Passwords are trimmed too, so leading and trailing spaces are dropped before the length
        // and match checks and before registration.
        val password = passwordEditText.text.toString().trim()
        val confirmPassword = confirmPasswordEditText.text.toString().trim()

        // The checks run in order and stop at the first failure, marking that field and focusing
        // it. For example, an empty email is reported before anything is said about the password.
        if (email.isEmpty()) {
            emailEditText.error = "请输入邮箱"
            emailEditText.requestFocus()
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEditText.error = "请输入有效的邮箱地址"
            emailEditText.requestFocus()
            return
        }
        // This is the same six-character floor as the weak-password text in
        // FirebaseAuthManager.errorMessage. For example, "abc12" is rejected here without a
        // network call.
        if (password.length < 6) {
            passwordEditText.error = "密码长度不能少于6位"
            passwordEditText.requestFocus()
            return
        }
        if (password != confirmPassword) {
            confirmPasswordEditText.error = "两次输入的密码不一致"
            confirmPasswordEditText.requestFocus()
            return
        }
        // The terms box has no text field to mark, so a toast is used instead.
        if (!termsCheckBox.isChecked) {
            Toast.makeText(this, "请先同意隐私政策和用户协议", Toast.LENGTH_SHORT).show()
            return
        }

        // Disabling the button blocks a second submit while the coroutine is suspended.
        showProgressBar(true)
        // lifecycleScope ties the coroutine to this activity and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch {
            val result = firebaseAuthManager.registerWithEmail(email, password, nickname)
            // The bar is hidden before branching, so both outcomes re-enable the register button.
            showProgressBar(false)
            when (result) {
                is AuthResult.Success -> {
                    // setCancelable(false) leaves the two buttons as the only way out, and
                    // pressing either one also dismisses the dialog.
                    AlertDialog.Builder(this@RegisterActivity)
                        .setTitle("注册成功")
                        .setMessage("验证邮件已发送至 $email，请使用新账号登录")
                        .setCancelable(false)
                        .setPositiveButton("继续") { dialog, which -> onContinueDialogClicked(this@RegisterActivity, dialog, which) }
                        .setNeutralButton("重新发送") { dialog, which -> onResendDialogClicked(this@RegisterActivity, dialog, which) }
                        .show()
                }
                is AuthResult.Error -> {
                    Toast.makeText(this@RegisterActivity, "注册失败: ${result.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun resendVerificationEmail() {
        lifecycleScope.launch {
            // This relies on the new user still being signed in after registration. Otherwise it
            // returns the not-signed-in Error, which the toast shows.
            val result = firebaseAuthManager.sendEmailVerification()
            val message = if (result is AuthResult.Error) "发送验证邮件失败: ${result.message}" else "验证邮件已重新发送"
            Toast.makeText(this@RegisterActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showProgressBar(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        registerButton.isEnabled = !show
    }
}

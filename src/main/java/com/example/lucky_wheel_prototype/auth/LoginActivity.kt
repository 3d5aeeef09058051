/*
 * Runs the login screen, which signs a user in with email and password or with Google through
 * FirebaseAuthManager, and then hands off to MainActivity. onCreate sends an already signed-in
 * user straight on; otherwise it binds the views, wires the listeners and restores a remembered
 * email from the LoginPrefs SharedPreferences. Each network action first shows the progress bar,
 * which also disables the login buttons, then runs in lifecycleScope. Success syncs the user's
 * cloud data and leaves the task, while failure hides the bar and shows a toast. The terms
 * checkbox gates both login buttons, and the remember checkbox controls whether the email is kept
 * in preferences.
 */
package com.example.lucky_wheel_prototype.auth

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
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
import androidx.viewpager2.widget.ViewPager2
import com.example.lucky_wheel_prototype.FAQActivity
import com.example.lucky_wheel_prototype.MainActivity
import com.example.lucky_wheel_prototype.PrivacyPolicyActivity
import com.example.lucky_wheel_prototype.R
import com.example.lucky_wheel_prototype.UserAgreementActivity
import com.example.lucky_wheel_prototype.WebViewActivity.Companion as WebViewActivityCompanion
import com.example.lucky_wheel_prototype.data.CloudDataManager
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch

/**
 * 登录界面
 */
class LoginActivity : AppCompatActivity() {
    
    // UI组件
    private lateinit var emailEditText: TextInputEditText
    /**
     * These lateinit view fields are only assigned in initViews, which onCreate skips for a user
     * who is already signed in.
     */
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var loginButton: Button
    private lateinit var googleSignInButton: Button
    private lateinit var forgotPasswordTextView: TextView
    private lateinit var registerPromptTextView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var rememberPasswordCheckBox: CheckBox
    private lateinit var termsCheckBox: CheckBox
    private lateinit var privacyPolicyLink: TextView
    private lateinit var userAgreementLink: TextView
    private lateinit var helpButton: TextView
    private lateinit var skipButton: TextView
    
    // Firebase认证管理器
    private lateinit var firebaseAuthManager: FirebaseAuthManager
    
    // 数据管理器
    private lateinit var cloudDataManager: CloudDataManager
    
    // SharedPreferences
    private lateinit var sharedPreferences: SharedPreferences
    
    /**
     * Keys for the LoginPrefs file. saveLoginInfo, clearSavedPassword and loadSavedLoginInfo each
     * remove the saved-password key, so that key never keeps a value once any of them has run.
     */
    companion object {
        private const val PREFS_NAME = "LoginPrefs"
        private const val KEY_REMEMBER_PASSWORD = "remember_password"
        private const val KEY_SAVED_EMAIL = "saved_email"
        private const val KEY_SAVED_PASSWORD = "saved_password"

        // 供点击/对话框分发类调用
        @JvmStatic fun onLoginClick(activity: LoginActivity, view: View) = activity.loginWithEmail()
        /**
         * Each dispatcher ignores its View, DialogInterface or which argument and calls the
         * matching instance method, so it behaves the same as the listeners set in setupListeners.
         */
        @JvmStatic fun onGoogleSignInClick(activity: LoginActivity, view: View) = activity.loginWithGoogle()
        @JvmStatic fun onSkipClick(activity: LoginActivity, view: View) = activity.skipLogin()
        @JvmStatic fun onForgotPasswordClick(activity: LoginActivity, view: View) = activity.resetPassword()
        @JvmStatic fun onPrivacyPolicyClick(activity: LoginActivity, view: View) = activity.openPrivacyPolicy()
        @JvmStatic fun onHelpClick(activity: LoginActivity, view: View) = activity.openHelp()
        @JvmStatic fun onRegisterPromptClick(activity: LoginActivity, view: View) = activity.navigateToRegister()
        @JvmStatic fun onUserAgreementClick(activity: LoginActivity, view: View) = activity.openUserAgreement()
        /**
         * Unlike the skip button, this goes straight to MainActivity without showing the
         * confirmation dialog.
         */
        @JvmStatic fun onSkipConfirmed(activity: LoginActivity, dialog: DialogInterface, which: Int) = activity.navigateToMainActivity()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 让布局延伸到状态栏和导航栏下方
        try {
            // These flags lay the content out behind the status and navigation bars without hiding
            // them; a failure here is only logged, so the screen still opens.
            window.decorView.systemUiVisibility = (
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        } catch (e: Exception) {
        Log.e("LoginActivity", "配置系统UI失败", e)
        }
        
        setContentView(R.layout.activity_login)
        
        // 隐藏ActionBar
         try {
        supportActionBar?.hide()
        // supportActionBar covers the AppCompat toolbar and actionBar covers the framework one, so
        // whichever is present is hidden.
        actionBar?.hide()
        } catch (e: Exception) {
        Log.e("LoginActivity", "隐藏ActionBar失败", e)
        }
        
        // 初始化SharedPreferences
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        
        // 初始化Firebase认证管理器
        firebaseAuthManager = FirebaseAuthManager.getInstance()
        // The manager must be initialized with this activity before isUserSignedIn or any of its
        // sign-in calls are used.
        firebaseAuthManager.initialize(this)
        
        // 初始化云数据管理器
        cloudDataManager = CloudDataManager.getInstance()
        
        // 检查用户是否已登录
        if (firebaseAuthManager.isUserSignedIn()) {
                    // 用户已经登录，直接跳转到主界面
            navigateToMainActivity()
            // Returning here leaves every view field unassigned, which is safe only because
            // navigateToMainActivity touches no views and the activity finishes.
            return
        }
        
        // 初始化UI组件
        initViews()
        
        // 设置监听器
        setupListeners()
        
        // 加载保存的登录信息
        loadSavedLoginInfo()
    }
    
    private fun initViews() {
        emailEditText         = findViewById(R.id.emailEditText)
        passwordEditText      = findViewById(R.id.passwordEditText)
        loginButton           = findViewById(R.id.loginButton)
        googleSignInButton    = findViewById(R.id.googleSignInButton)
        forgotPasswordTextView = findViewById(R.id.forgotPasswordTextView)
        registerPromptTextView = findViewById(R.id.registerPromptTextView)
        progressBar           = findViewById(R.id.progressBar)
        rememberPasswordCheckBox = findViewById(R.id.rememberPasswordCheckBox)
        termsCheckBox         = findViewById(R.id.termsCheckBox)
        privacyPolicyLink     = findViewById(R.id.privacyPolicyLink)
        userAgreementLink     = findViewById(R.id.userAgreementLink)
        helpButton            = findViewById(R.id.helpButton)
        skipButton            = findViewById(R.id.skipButton)
        
        // 手机/邮箱登录标签页
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        // The tab at position 0 is labeled with the phone string and every other position with the
        // email string.
        viewPager.adapter = LoginPagerAdapter(this)
        TabLayoutMediator(findViewById(R.id.tabLayout), viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.phone else R.string.email)
        }.attach()
    }
    
    /**
     * Listeners are attached before loadSavedLoginInfo runs, so setting the remember checkbox
     * there fires its listener with true, which changes nothing.
     */
    private fun setupListeners() {
        // 登录按钮点击事件
        loginButton.setOnClickListener {
            loginWithEmail()
        }
        
        // Google登录按钮点击事件
        googleSignInButton.setOnClickListener {
            loginWithGoogle()
        }
        
        // 忘记密码点击事件
        forgotPasswordTextView.setOnClickListener {
            resetPassword()
        }
        
        // 注册提示点击事件
        registerPromptTextView.setOnClickListener {
            navigateToRegister()
        }
        
        // 服务条款复选框监听
        termsCheckBox.setOnCheckedChangeListener { _, _ ->
            updateLoginButtonState()
        }
        
        // 记住密码复选框监听
        rememberPasswordCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Unticking the box wipes the remembered email and flag at once rather than
                // waiting for the next successful login.
                clearSavedPassword()
            }
        }
        
        // 隐私政策链接
        privacyPolicyLink.setOnClickListener {
            openPrivacyPolicy()
        }
        
        // 用户协议链接
        userAgreementLink.setOnClickListener {
            openUserAgreement()
        }
        
        // 帮助按钮
        helpButton.setOnClickListener {
            openHelp()
        }
        
        // 跳过登录按钮
        skipButton.setOnClickListener {
            skipLogin()
        }
    }
    
    /**
     * The remember flag alone is not enough: when the flag is true but the stored email is empty,
     * the checkbox stays unticked and the field stays blank.
     */
    private fun loadSavedLoginInfo() {
        val rememberPassword = sharedPreferences.getBoolean(KEY_REMEMBER_PASSWORD, false)
        if (rememberPassword) {
            val savedEmail = sharedPreferences.getString(KEY_SAVED_EMAIL, "")
            // 密码不保存在设备上；清除旧版本保存的明文密码
            sharedPreferences.edit().remove(KEY_SAVED_PASSWORD).apply()
            
            // isNullOrEmpty also covers a null return from getString when the stored value is
            // missing.
            if (!savedEmail.isNullOrEmpty()) {
                emailEditText.setText(savedEmail)
                rememberPasswordCheckBox.isChecked = true
            }
        }
    }
    
    /**
     * Both fields are trimmed, so a typed password of " abc12 " becomes "abc12", five characters,
     * and is rejected by the length check.
     */
    private fun loginWithEmail() {
        val email = emailEditText.text.toString().trim()
        val password = passwordEditText.text.toString().trim()
        
        // 验证输入
        if (!validateEmailInput(email, password)) {
            return
        }
        
        // 显示进度条
        showProgressBar(true)
        
        // 使用协程执行登录请求
        lifecycleScope.launch {
            // 调用Firebase认证登录
            val result = firebaseAuthManager.signInWithEmail(email, password)
            
            // On success the progress bar is not hidden, because navigateToMainActivity finishes
            // this activity.
            when (result) {
                is AuthResult.Success -> {
                    // 保存登录信息
                    saveLoginInfo(email, password)
                    
                    // 显示登录成功
                    showToast("登录成功")
                    
                    // 同步用户数据
                    result.user?.let { user ->
                        cloudDataManager.syncUserData(user.uid)
                    }
                    
                    // 跳转到主界面
                    navigateToMainActivity()
                }
                is AuthResult.Error -> {
                    // 隐藏进度条
                    showProgressBar(false)
                    
                    // 显示错误信息
                    showToast("登录失败: ${result.message}")
                }
            }
        }
    }
    
    /**
     * The result arrives in onActivityResult under request code 9001, which keeps the progress bar
     * on until then.
     */
    private fun loginWithGoogle() {
        // 显示进度条
        showProgressBar(true)
        
        try {
            // 启动Google登录流程
            Log.d("LoginActivity", "开始Google登录流程")
            val signInIntent = firebaseAuthManager.getGoogleSignInIntent()
            // An exception from building or starting the intent is caught below and turns the bar
            // off again.
            startActivityForResult(signInIntent, 9001)
        } catch (e: Exception) {
            Log.e("LoginActivity", "启动Google登录失败", e)
            showProgressBar(false)
            showToast("Google登录初始化失败: ${e.message}")
        }
    }
    
    // 处理Google登录结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // resultCode is only logged. The data intent, which may be null, is always passed to
        // handleGoogleSignInResult, and that method decides between success and error.
        if (requestCode == 9001) { // Google登录请求码
            Log.d("LoginActivity", "收到Google登录结果: resultCode=$resultCode")
            
            // 处理Google登录结果
            lifecycleScope.launch {
                val result = firebaseAuthManager.handleGoogleSignInResult(data)
                
                if (result is AuthResult.Success) {
                    // 登录成功
                    showToast("Google登录成功")
                    
                    // 同步用户数据
                    result.user?.let { user ->
                        cloudDataManager.syncUserData(user.uid)
                    }
                    
                    // 跳转到主界面
                    navigateToMainActivity()
                } else if (result is AuthResult.Error) {
                    // 隐藏进度条
                    showProgressBar(false)
                    
                    // 记录错误
                    Log.e("LoginActivity", "Google登录失败: ${result.message}")
                    
                    // 显示错误信息
                    showToast("Google登录失败: ${result.message}")
                    
                    // 如果是错误代码10，可能需要更新Google Play服务
                    if (result.message?.contains("10") == true) {
                        // This extra hint appears whenever the error message contains the
                        // characters "10" anywhere, on top of the failure toast above.
                        showToast("请确保Google Play Services为最新版本")
                    }
                }
            }
        }
    }
    
    /**
     * startActivity throws, for example ActivityNotFoundException, when FAQActivity cannot be
     * started, and that is the only case in which the fallback dialog is shown.
     */
    private fun openHelp() {
        try {
            // 打开FAQ页面
            val intent = Intent(this, FAQActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            // 如果FAQ活动中出现问题，尝试显示对话框
            val builder = AlertDialog.Builder(this)
                .setTitle("帮助")
                .setMessage("如果您在使用过程中遇到问题，可以：\n\n" +
                        "1. 检查网络连接是否正常\n" +
                        "2. 确认邮箱格式是否正确\n" +
                        "3. 密码长度至少6位\n" +
                        "4. 同意隐私政策和用户协议\n\n" +
                        "如需更多帮助，请联系客服。")
                .setPositiveButton("确定") { dialog, _ ->
        dialog.dismiss()
        }
        // The dialog's single button just dismisses it and leaves the user on the login screen.
        builder.show()
        }
    }
    
    /**
     * Opening the policy tries up to two screens: the WebViewActivity intent first, then
     * PrivacyPolicyActivity, and a toast appears only if both throw.
     */
    private fun openPrivacyPolicy() {
        // 优先尝试使用WebViewActivity打开
        try {
            val intent = WebViewActivityCompanion.privacyPolicy(this)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            
            // 如果WebView方式失败，尝试使用PrivacyPolicyActivity
            try {
                val intent = Intent(this, PrivacyPolicyActivity::class.java)
                startActivity(intent)
            } catch (e2: Exception) {
                // 如果还是失败，显示错误
                showToast("无法打开隐私政策")
            }
        }
    }
    
    /**
     * Uses the same two-step fallback as openPrivacyPolicy, with the terms intent first and then
     * UserAgreementActivity.
     */
    private fun openUserAgreement() {
        // 优先尝试使用WebViewActivity打开
        try {
            val intent = WebViewActivityCompanion.termsAndConditions(this)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            
            // 如果WebView方式失败，尝试使用UserAgreementActivity
            try {
                val intent = Intent(this, UserAgreementActivity::class.java)
                startActivity(intent)
            } catch (e2: Exception) {
                // 如果还是失败，显示错误
                showToast("无法打开用户协议")
            }
        }
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure, which sets the error and focus on
     * the field at fault. For example, "a@b" with an empty password fails on the email pattern
     * before the password is looked at.
     */
    private fun validateEmailInput(email: String, password: String): Boolean {
        // 验证邮箱
        if (email.isEmpty()) {
            emailEditText.error = "请输入邮箱"
            emailEditText.requestFocus()
            return false
        }
        
        if (!isValidEmail(email)) {
            emailEditText.error = "请输入有效的邮箱地址"
            emailEditText.requestFocus()
            return false
        }
        
        // 验证密码
        if (password.isEmpty()) {
            passwordEditText.error = "请输入密码"
            passwordEditText.requestFocus()
            return false
        }
        
        // Six characters is the minimum accepted here, measured after trimming.
        if (password.length < 6) {
            passwordEditText.error = "密码长度不能少于6位"
            passwordEditText.requestFocus()
            return false
        }
        
        return true
    }
    
    /**
     * Uses the platform EMAIL_ADDRESS pattern, and matches() requires the whole string to fit it,
     * not just a part.
     */
    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    
    /**
     * Runs only when the terms checkbox changes, so the buttons' starting state comes from the
     * layout until the box is first toggled.
     */
    private fun updateLoginButtonState() {
        val isTermsChecked = termsCheckBox.isChecked
        loginButton.isEnabled = isTermsChecked
        googleSignInButton.isEnabled = isTermsChecked
    }
    
    /**
     * Only the email and the remember flag are written on success; the password argument is never
     * stored.
     */
    private fun saveLoginInfo(email: String, password: String) {
        if (rememberPasswordCheckBox.isChecked) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_REMEMBER_PASSWORD, true)
            editor.putString(KEY_SAVED_EMAIL, email)
            editor.remove(KEY_SAVED_PASSWORD)
            editor.apply()
        } else {
            clearSavedPassword()
        }
    }
    
    /**
     * All three keys are reset together, so a later loadSavedLoginInfo sees the flag as false and
     * fills in nothing.
     */
    private fun clearSavedPassword() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_REMEMBER_PASSWORD, false)
        editor.remove(KEY_SAVED_EMAIL)
        editor.remove(KEY_SAVED_PASSWORD)
        editor.apply()
    }
    
    // 导航到主界面
    fun navigateToMainActivity() {
        // This is public so the companion dispatchers can call it, and it is also used from
        // onCreate before any view exists.
        val intent = Intent(this, MainActivity::class.java)
        // 清除返回栈，防止用户按返回键退回到登录界面
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // With CLEAR_TASK the old task is already gone, and finish also ends this instance
        // explicitly.
        finish()
    }
    
    // 导航到注册界面
    fun navigateToRegister() {
        // No flags are set and finish is not called, so back from registration returns to this
        // screen.
        val intent = Intent(this, RegisterActivity::class.java)
        startActivity(intent)
    }
    
    // 显示进度条
    private fun showProgressBar(show: Boolean) {
        // Hiding the bar does not simply re-enable the buttons. They come back only if the terms
        // box is ticked, so after a failed login with terms unticked both buttons stay disabled.
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        loginButton.isEnabled = !show && termsCheckBox.isChecked
        googleSignInButton.isEnabled = !show && termsCheckBox.isChecked
    }
    
    // 跳过登录
    private fun skipLogin() {
        // 显示确认对话框
        val builder = AlertDialog.Builder(this)
            .setTitle("跳过登录")
            .setMessage("跳过登录后，您将无法同步数据和使用部分功能。确定要跳过吗？")
            .setPositiveButton("确定跳过") { _, _ ->
                // 跳转到主界面
                navigateToMainActivity()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
        // Only the positive button leaves the screen; cancelling dismisses the dialog and keeps
        // the activity.
        builder.show()
    }
    
    // 重置密码
    private fun resetPassword() {
        // Applies the same two email checks as validateEmailInput but needs no password.
        val email = emailEditText.text.toString().trim()
        if (email.isEmpty()) {
            emailEditText.error = "请输入邮箱地址"
            emailEditText.requestFocus()
            return
        }
        
        if (!isValidEmail(email)) {
            emailEditText.error = "请输入有效的邮箱地址"
            emailEditText.requestFocus()
            return
        }
        
        // 显示进度条
        showProgressBar(true)
        
        // 调用Firebase发送密码重置邮件
        lifecycleScope.launch {
            // Both outcomes hide the progress bar. The user stays on this screen either way, so
            // the buttons return to the state given by the terms checkbox.
            val result = firebaseAuthManager.sendPasswordResetEmail(email)
            if (result is AuthResult.Success) {
                showProgressBar(false)
                showToast("密码重置邮件已发送到您的邮箱")
            } else if (result is AuthResult.Error) {
                showProgressBar(false)
                showToast("发送重置邮件失败: ${result.message}")
            }
        }
    }
    
    // 显示提示信息
    private fun showToast(message: String) {
        // Uses LENGTH_SHORT, so on the Google error path the Play Services hint is queued after
        // the failure toast rather than shown alongside it.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    
    // 返回键直接关闭整个应用
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 按返回键退出应用
        finishAffinity()
    }
}

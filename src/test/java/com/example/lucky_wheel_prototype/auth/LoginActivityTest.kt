/*
 * Drives LoginActivity under Robolectric through its real views: each test fills fields, clicks,
 * drains the main looper, then checks the latest toast, field errors, the next started activity
 * and MultiLoginManager's current user. Accounts are made first with
 * FirebaseAuthManager.registerWithEmail inside runBlocking. Registering signs the account in, as
 * RegisterActivityTest checks, so each such test logs out again before opening the screen.
 * Otherwise the screen would see a signed-in user and finish at once.
 */
package com.example.lucky_wheel_prototype.auth

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.lucky_wheel_prototype.MainActivity
import com.example.lucky_wheel_prototype.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The login screen, its phone and email tabs, Google sign-in, reset, skip and logout. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Runs before every test so the screen opens signed out; with a user still signed in, open()
     * would return an activity that is already finishing.
     */
    @Before
    fun signedOut() = MultiLoginManager.getInstance().logout()

    /**
     * Clicks post their results (toasts, navigation, errors from coroutines) to the main looper,
     * so assertions only see them after this drains the queued work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners are
     * ready to be driven.
     */
    private fun open(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Fills and submits the activity-level email form. Terms defaults to checked because the login
     * button stays disabled while the terms box is unchecked, as the second test shows.
     */
    private fun login(activity: LoginActivity, email: String, password: String, terms: Boolean = true) {
        activity.findViewById<EditText>(R.id.emailEditText).setText(email)
        activity.findViewById<EditText>(R.id.passwordEditText).setText(password)
        activity.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = terms
        activity.findViewById<Button>(R.id.loginButton).performClick()
        idle()
    }

    /**
     * Robolectric hands out each started intent once, so a test calls this once per expected
     * start. It is false both when nothing was started and when something other than MainActivity
     * was.
     */
    private fun startedMain(activity: LoginActivity) =
        shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which here
     * equals the position. The idle lets the pager create the page, and the !! fails the test if
     * it never did.
     */
    private fun tab(activity: LoginActivity, position: Int): Fragment {
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        idle()
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!
    }

    /**
     * A full round trip: sign in with remember checked, then reopen while signed in, log out and
     * reopen. The email is saved to "LoginPrefs" but the password is not. The second open finishes
     * immediately. The third stays open with the saved email filled back in.
     */
    @Test
    fun signInOpensMainScreenAndProfileReadsTheUser() {
        runBlocking { FirebaseAuthManager.getInstance().registerWithEmail("login1@example.com", "secret1", "阿花") }
        MultiLoginManager.getInstance().logout()
        val activity = open()
        activity.findViewById<CheckBox>(R.id.rememberPasswordCheckBox).isChecked = true
        login(activity, "login1@example.com", "secret1")
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(startedMain(activity))
        // remembered: the email is kept, the password is not
        val prefs = activity.getSharedPreferences("LoginPrefs", 0)
        assertEquals("login1@example.com", prefs.getString("saved_email", null))
        assertNull(prefs.getString("saved_password", null))
        assertEquals("阿花", MultiLoginManager.getInstance().currentUser!!.nickname)
        // signed in: the login screen sends straight on to the main screen
        val again = open()
        assertTrue(again.isFinishing)
        // logout returns to the logged-out state: the login screen stays
        MultiLoginManager.getInstance().logout()
        val refilled = open()
        assertFalse(refilled.isFinishing)
        assertEquals("login1@example.com", refilled.findViewById<EditText>(R.id.emailEditText).text.toString())
    }

    /**
     * The login button follows the terms checkbox both ways. Each refusal is then tried in turn:
     * an address with no domain and a five-character password set field errors before any sign-in.
     * A wrong password reaches the auth manager and comes back as a prefixed failure toast.
     * Nothing is started and no user is set.
     */
    @Test
    fun badEmailShortPasswordWrongPasswordAndUncheckedTermsAreRefused() {
        runBlocking { FirebaseAuthManager.getInstance().registerWithEmail("login2@example.com", "secret1", "") }
        MultiLoginManager.getInstance().logout()
        val activity = open()
        assertFalse(activity.findViewById<Button>(R.id.loginButton).isEnabled)
        activity.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        assertTrue(activity.findViewById<Button>(R.id.loginButton).isEnabled)
        activity.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = false
        assertFalse(activity.findViewById<Button>(R.id.loginButton).isEnabled)
        login(activity, "login2", "secret1")
        assertEquals("请输入有效的邮箱地址", activity.findViewById<EditText>(R.id.emailEditText).error.toString())
        login(activity, "login2@example.com", "12345")
        assertEquals("密码长度不能少于6位", activity.findViewById<EditText>(R.id.passwordEditText).error.toString())
        login(activity, "login2@example.com", "secret2")
        assertEquals("登录失败: 密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(MultiLoginManager.getInstance().currentUser)
    }

    @Test
    fun passwordResetIsSentForAKnownEmailOnly() {
        runBlocking { FirebaseAuthManager.getInstance().registerWithEmail("login3@example.com", "secret1", "") }
        MultiLoginManager.getInstance().logout()
        val activity = open()
        activity.findViewById<EditText>(R.id.emailEditText).setText("login3@example.com")
        activity.findViewById<View>(R.id.forgotPasswordTextView).performClick()
        idle()
        assertEquals("密码重置邮件已发送到您的邮箱", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.emailEditText).setText("nobody3@example.com")
        activity.findViewById<View>(R.id.forgotPasswordTextView).performClick()
        idle()
        assertEquals("发送重置邮件失败: 该邮箱尚未注册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun googleSignInReportsABackedOutPickerAndSignsInWithTheChosenAccount() {
        val activity = open()
        activity.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        activity.findViewById<View>(R.id.googleSignInButton).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(9001, picker.requestCode)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("Google登录失败: 错误代码: 12501", ShadowToast.getTextOfLatestToast())
        val account = Intent().putExtra("email", "google1@example.com").putExtra("displayName", "小谷")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, account)
        idle()
        assertEquals("Google登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(startedMain(activity))
    }

    @Test
    fun phoneTabCountsDownAndSignsInWithItsCodeOnly() {
        val activity = open()
        val phone = tab(activity, 0).requireView()
        val send = phone.findViewById<Button>(R.id.sendCodeButton)
        phone.findViewById<EditText>(R.id.phoneEditText).setText("13800138000")
        send.performClick()
        idle()
        assertEquals("验证码已发送至 13800138000", ShadowToast.getTextOfLatestToast())
        assertFalse(send.isEnabled)
        // Advances Robolectric's paused main-looper clock by ten seconds, running every countdown
        // tick that falls due in that span.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(send.text.toString(), send.text.toString() in listOf("49秒后重新发送", "50秒后重新发送"))
        ShadowLooper.idleMainLooper(51, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(send.isEnabled)
        assertEquals("发送验证码", send.text.toString())

        val code = phone.findViewById<EditText>(R.id.verificationCodeEditText)
        code.setText("654321")
        phone.findViewById<Button>(R.id.loginButton).performClick()
        // No idle is needed before this check, so the wrong code is caught inside the click
        // itself.
        assertEquals("验证码错误", code.error.toString())
        code.setText("123456")
        phone.findViewById<Button>(R.id.loginButton).performClick()
        Thread.sleep(1500) // the simulated phone login answers after a second, on its own thread
        idle()
        assertTrue(startedMain(activity))
        assertEquals("13800138000", MultiLoginManager.getInstance().currentUser!!.phone)
    }

    @Test
    fun emailTabSignsInThroughTheScreensOwnForm() {
        runBlocking { FirebaseAuthManager.getInstance().registerWithEmail("login5@example.com", "secret1", "") }
        MultiLoginManager.getInstance().logout()
        val activity = open()
        activity.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        val email = tab(activity, 1).requireView()
        email.findViewById<EditText>(R.id.emailEditText).setText("login5@example.com")
        email.findViewById<EditText>(R.id.passwordEditText).setText("secret1")
        email.findViewById<Button>(R.id.loginButton).performClick()
        idle()
        assertEquals("login5@example.com", activity.findViewById<EditText>(R.id.emailEditText).text.toString())
        assertTrue(startedMain(activity))
    }

    @Test
    fun skipAsksThenOpensTheMainScreen() {
        val activity = open()
        activity.findViewById<View>(R.id.skipButton).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(startedMain(activity))
    }
}

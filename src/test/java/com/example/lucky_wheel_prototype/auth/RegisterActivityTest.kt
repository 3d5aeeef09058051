/*
 * Drives RegisterActivity through its form, then checks the outcome straight through
 * FirebaseAuthManager and MultiLoginManager. A successful registration shows a dialog whose
 * positive button finishes the screen. The new account then signs in with its own password only.
 * Each validation failure sets a field error or a toast, shows no dialog and leaves no one signed
 * in. An email can be registered only once.
 */
package com.example.lucky_wheel_prototype.auth

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowToast

/** Registering on the register screen, then signing in with that account; the refusals. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    /**
     * A single shared manager instance, so state such as the signed-in flag carries across calls
     * within a test.
     */
    private val manager = FirebaseAuthManager.getInstance()

    /**
     * Logging out here is what lets the refusal test assert that no one is signed in at its end.
     */
    @Before
    fun signedOut() = MultiLoginManager.getInstance().logout()

    /**
     * Confirm defaults to the password and terms to checked, so each call varies exactly one
     * input. The nickname is always the same value, which the first test reads back after signing
     * in.
     */
    private fun fill(activity: RegisterActivity, email: String, password: String, confirm: String = password, terms: Boolean = true) {
        activity.findViewById<EditText>(R.id.nicknameEditText).setText("小明")
        activity.findViewById<EditText>(R.id.emailEditText).setText(email)
        activity.findViewById<EditText>(R.id.passwordEditText).setText(password)
        activity.findViewById<EditText>(R.id.confirmPasswordEditText).setText(confirm)
        activity.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = terms
        activity.findViewById<Button>(R.id.registerButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun registeredAccountSignsInWithItsPasswordOnly() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        fill(activity, "reg1@example.com", "secret1")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("继续 returns to the login screen", activity.isFinishing)

        // Signing in returns AuthResult. The cast fails the test on an Error, and the user carries
        // the nickname given at registration.
        val ok = runBlocking { manager.signInWithEmail("reg1@example.com", "secret1") }
        assertEquals("小明", (ok as AuthResult.Success).user!!.nickname)
        // the login is what profile and settings read
        assertEquals(ok.user!!.uid, MultiLoginManager.getInstance().currentUser!!.uid)

        val wrong = runBlocking { manager.signInWithEmail("reg1@example.com", "secret2") }
        // The manager's Error holds the bare message. LoginActivity shows the same text behind its
        // failure prefix.
        assertEquals("密码错误", (wrong as AuthResult.Error).message)
    }

    @Test
    fun badEmailShortPasswordMismatchAndUncheckedTermsAreRefused() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The same activity is reused, and each call breaks one rule. Email format, password
        // length and confirmation mismatch show as errors on their fields. Unchecked terms is
        // reported only by a toast.
        fill(activity, "not-an-email", "secret1")
        assertEquals("请输入有效的邮箱地址", activity.findViewById<EditText>(R.id.emailEditText).error.toString())
        fill(activity, "reg2@example.com", "12345")
        assertEquals("密码长度不能少于6位", activity.findViewById<EditText>(R.id.passwordEditText).error.toString())
        fill(activity, "reg2@example.com", "secret1", confirm = "secret9")
        assertEquals("两次输入的密码不一致", activity.findViewById<EditText>(R.id.confirmPasswordEditText).error.toString())
        fill(activity, "reg2@example.com", "secret1", terms = false)
        assertEquals("请先同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast())

        // Robolectric clears its dialog record per test, so null here means none of the four
        // attempts reached the success dialog.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(manager.isUserSignedIn())
    }

    @Test
    fun anEmailCanOnlyBeRegisteredOnce() {
        val first = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        fill(first, "twice@example.com", "secret1")
        val second = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        fill(second, "twice@example.com", "other12")
        assertEquals("注册失败: 该邮箱已被注册", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { manager.signInWithEmail("twice@example.com", "secret1") } is AuthResult.Success)
    }

    @Test
    fun passwordResetGoesOnlyToAKnownEmail() {
        runBlocking { manager.registerWithEmail("reset@example.com", "secret1", "") }
        assertTrue(runBlocking { manager.sendPasswordResetEmail("reset@example.com") } is AuthResult.Success)
        assertEquals("该邮箱尚未注册", (runBlocking { manager.sendPasswordResetEmail("nobody@example.com") } as AuthResult.Error).message)
    }

    @Test
    fun logoutSignsOutOfFirebaseToo() {
        runBlocking { manager.registerWithEmail("out@example.com", "secret1", "") }
        assertTrue(manager.isUserSignedIn())
        MultiLoginManager.getInstance().logout()
        assertFalse(manager.isUserSignedIn())
        assertNull(MultiLoginManager.getInstance().currentUser)
    }
}

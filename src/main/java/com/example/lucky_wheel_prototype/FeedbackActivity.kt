/*
 * Collects a feedback message, a feedback type and an optional contact from a form, then handles
 * the submit button. Setup inflates the layout, creates the sound and settings helpers and
 * configures the toolbar, then binds the views and attaches the click listener, so the click path
 * can rely on every lateinit field being set. A click may play a sound, then validates the trimmed
 * text. Only on success does it run saveFeedback, hide the keyboard, show a thank-you toast and
 * reset the form. Leaving by back or by the toolbar up arrow uses a slide transition.
 */
package com.example.lucky_wheel_prototype

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import com.example.lucky_wheel_prototype.settings.AppSettingsManager
import com.example.lucky_wheel_prototype.utils.SoundManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbackActivity : BaseActivity() {
    private lateinit var feedbackTypeRadioGroup: RadioGroup
    private lateinit var bugReportRadioButton: RadioButton
    private lateinit var featureRequestRadioButton: RadioButton
    private lateinit var otherFeedbackRadioButton: RadioButton
    private lateinit var feedbackContentEditText: EditText
    private lateinit var contactEditText: EditText
    private lateinit var submitFeedbackButton: Button
    private lateinit var soundManager: SoundManager
    private lateinit var settingsManager: AppSettingsManager

    override fun initializeActivity() {
        setContentView(R.layout.activity_feedback)

        // Any failure in creating the helpers, setting up the toolbar or binding the views is
        // passed to handleError. If it happens before setupSubmitButton, the button gets no
        // listener, so no click can reach the uninitialised fields.
        try {
            soundManager = SoundManager(this)
            settingsManager = AppSettingsManager.getInstance(this)

            setSupportActionBar(findViewById(R.id.toolbar))
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                title = "建议反馈"
            }

            initViews()
            setupSubmitButton()

        } catch (e: Exception) {
            handleError("操作失败", e)
        }
    }

    private fun initViews() {
        feedbackTypeRadioGroup = findViewById(R.id.feedbackTypeRadioGroup)
        bugReportRadioButton = findViewById(R.id.bugReportRadioButton)
        featureRequestRadioButton = findViewById(R.id.featureRequestRadioButton)
        otherFeedbackRadioButton = findViewById(R.id.otherFeedbackRadioButton)
        feedbackContentEditText = findViewById(R.id.feedbackContentEditText)
        contactEditText = findViewById(R.id.contactEditText)
        submitFeedbackButton = findViewById(R.id.submitFeedbackButton)
    }

    private fun setupSubmitButton() {
        submitFeedbackButton.setOnClickListener { handleSubmitClick(this, it) }
    }

    companion object {
        /**
         * Runs in the activity's scope through with, so the private helpers are reachable from the
         * companion. The four steps after validation run in order and are all skipped when
         * validation fails, which leaves the typed text in place for correction.
         */
        @JvmStatic
        fun handleSubmitClick(activity: FeedbackActivity, view: View) = with(activity) {
            if (settingsManager.isSoundEffectsEnabled) {
                soundManager.playButtonClickSound()
            }

            if (validateFeedback()) {
                saveFeedback()
                hideKeyboard()
                showSuccessMessage()
                clearForm()
            }
        }
    }

    private fun validateFeedback(): Boolean {
        // Trimming first means whitespace-only input counts as empty and surrounding spaces don't
        // count toward the length. For example, "  too short  " trims to 9 characters and fails
        // the second check, while any 10-character text passes.
        val feedbackContent = feedbackContentEditText.text.toString().trim()
        if (feedbackContent.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return false
        }
        if (feedbackContent.length < 10) {
            Toast.makeText(this, "反馈内容过短，请提供更详细的信息", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun saveFeedback() {
        // The first checked button wins, in bug, feature, other order; when neither of the first
        // two is checked, including when nothing is checked at all, the type falls back to the
        // other category.
        val feedbackType = when {
            bugReportRadioButton.isChecked -> "Bug报告"
            featureRequestRadioButton.isChecked -> "功能建议"
            else -> "其他反馈"
        }
        val feedbackContent = feedbackContentEditText.text.toString().trim()
        val contact = contactEditText.text.toString().trim()
        // Formatted with the device's default locale on a 24-hour clock, down to seconds.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Nothing is hidden when no view has focus, since there is then no window token to pass.
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun showSuccessMessage() {
        Toast.makeText(this, "感谢您的反馈！我们将尽快处理。", Toast.LENGTH_LONG).show()
    }

    private fun clearForm() {
        feedbackContentEditText.text.clear()
        contactEditText.text.clear()
        // Selecting the other option restores the same type that saveFeedback falls back to when
        // no button is checked.
        otherFeedbackRadioButton.isChecked = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed through onBackPressed so it gets the same closing animation
            // as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so that the slide animations replace the default transition for the
        // finish started by super.onBackPressed.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

}

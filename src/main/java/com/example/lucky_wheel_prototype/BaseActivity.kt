package com.example.lucky_wheel_prototype

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.lucky_wheel_prototype.settings.AppSettingsManager
import com.example.lucky_wheel_prototype.settings.LanguageManager

/**
 * Base of the app's screens: applies the saved language, font size and night mode,
 * then lets the screen set itself up in [initializeActivity].
 */
open class BaseActivity : AppCompatActivity() {
    val TAG: String = javaClass.simpleName

    override fun attachBaseContext(newBase: Context) {
        val localized = LanguageManager(newBase).createLocalizedContext(newBase)
        val configuration = Configuration(localized.resources.configuration)
        configuration.fontScale = AppSettingsManager.getInstance(newBase).getFontScale()
        super.attachBaseContext(localized.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppSettingsManager.getInstance(this).init()
        super.onCreate(savedInstanceState)
        initializeActivity()
    }

    open fun initializeActivity() {}

    /** The up arrow that screens turn on in their toolbar goes back. */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun handleError(message: String, e: Exception) {
        Log.e(TAG, message, e)
        showToast(if (message.isEmpty()) e.message.orEmpty() else "$message: ${e.message}")
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

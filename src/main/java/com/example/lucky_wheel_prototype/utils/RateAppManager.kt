/*
 * Decides when to show the Google Play in-app review dialog, using counters kept in a private
 * SharedPreferences file, and handles the user's own request to rate. onAppLaunched has to run on
 * each launch to count launches and stamp the first-launch time. showRateIfNeeded then reads all
 * the counters and, through showReview, asks for a review on a fixed schedule and afterwards by
 * chance. openGooglePlayStore runs the review flow directly and falls back to the store app or its
 * web page when the flow fails or stays silent for three seconds. Once setUserRated stores its
 * flag, showRateIfNeeded returns at once on every later call.
 */
package com.example.lucky_wheel_prototype.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.example.lucky_wheel_prototype.R
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.random.Random

/**
 * 应用评分管理器
 *
 * 控制评分提示出现时机
 */
object RateAppManager {
    // SharedPreferences相关常量
    private const val PREF_NAME = "rate_app_prefs" // 偏好设置文件名
    private const val KEY_LAUNCH_COUNT = "launch_count" // 应用启动次数
    private const val KEY_LAST_PROMPT_TIME = "last_prompt_time" // 最后一次显示评分提示的时间
    private const val KEY_ALREADY_PROMPTED = "already_prompted" // 是否已经提示过评分
    private const val KEY_PROMPT_COUNT = "prompt_count" // 评分提示次数
    private const val KEY_RANDOM_PROMPT_USED = "random_prompt_used" // 随机提示模式使用次数
    private const val KEY_FIRST_PROMPT_TIME = "first_prompt_time" // 首次显示评分提示的时间
    
    // 评分阈值常量
    private const val LAUNCH_THRESHOLD = 5 // 启动应用多少次后可以提示评分

    /**
     * Indexed by the number of prompts already shown: after the first prompt the next one waits 7
     * days, after the second 90, after the third 270. Entry 0 is never read as a gap, since the
     * first prompt is gated on the launch count instead.
     */
    private val INTERVALS = arrayOf(0L, 7L, 90L, 270L) // 评分提示间隔天数

    /**
     * Caps how many chance prompts may appear once the four scheduled ones are used up.
     */
    private const val RANDOM_PROMPT_MAX = 2 // 随机提示最大次数

    /**
     * 在应用启动时调用，增加启动计数
     * 首次启动时记录启动时间
     * 
     * @param context 上下文
     */
    fun onAppLaunched(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        
        // 增加启动次数
        val launchCount = prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1
        // Launches are still counted after the user has rated; the count only matters before the
        // first prompt.
        prefs.edit().putInt(KEY_LAUNCH_COUNT, launchCount).apply()
        
        // 首次启动时记录时间
        if (!prefs.contains(KEY_FIRST_PROMPT_TIME)) {
            // The key is named for a prompt, but it is stamped at the first counted launch, so the
            // one-year limit on chance prompts is measured from that launch.
            prefs.edit().putLong(KEY_FIRST_PROMPT_TIME, System.currentTimeMillis()).apply()
        }
    }

    /**
     * 根据评分次数和时间间隔决定是否显示评分提示
     * 
     * @param activity 当前所在Activity
     */
    fun showRateIfNeeded(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        
        val launchCount = prefs.getInt(KEY_LAUNCH_COUNT, 0)
        val lastPromptTime = prefs.getLong(KEY_LAST_PROMPT_TIME, 0)
        val alreadyPrompted = prefs.getBoolean(KEY_ALREADY_PROMPTED, false)
        val promptCount = prefs.getInt(KEY_PROMPT_COUNT, 0)
        val randomPromptUsed = prefs.getInt(KEY_RANDOM_PROMPT_USED, 0)
        val firstPromptTime = prefs.getLong(KEY_FIRST_PROMPT_TIME, 0)
        
        val currentTime = System.currentTimeMillis()
        
        // 已经评分过，不再提示
        if (alreadyPrompted) {
            return
        }
        
        // 计算距上次提示经过的天数
        val daysSinceLastPrompt = if (lastPromptTime == 0L) 
                                    // Never having been prompted counts as infinitely long ago, so
                                    // any interval check passes.
                                    Long.MAX_VALUE 
                                 else 
                                    (currentTime - lastPromptTime) / (24 * 60 * 60 * 1000)
        
        // 检查是否符合提示间隔
        if (promptCount < INTERVALS.size) {
            // 首次提示条件：启动次数达到阈值
            if (promptCount == 0 && launchCount >= LAUNCH_THRESHOLD) {
                // With launchCount 5 and promptCount 0 the first prompt is shown. With launchCount
                // 4 nothing happens, because the time branch below needs promptCount above 0.
                showReview(activity, prefs, currentTime)
                return
            }
            
            // 后续提示条件：达到预定的时间间隔
            if (promptCount > 0 && daysSinceLastPrompt >= INTERVALS[promptCount]) {
                // With promptCount 2 and the last prompt 100 days ago, 100 >= INTERVALS[2] = 90,
                // so a prompt is shown; at 89 days it is not.
                showReview(activity, prefs, currentTime)
                return
            }
        }
        
        // 检查是否允许随机提示
        if (promptCount >= INTERVALS.size && 
            randomPromptUsed < RANDOM_PROMPT_MAX) {
            
            // 计算自首次提示以来的天数
            val daysSinceFirstPrompt = (currentTime - firstPromptTime) / (24 * 60 * 60 * 1000)
            
            // 如果首次提示已经超过365天，不允许随机提示
            if (daysSinceFirstPrompt > 365) {
                // If onAppLaunched never ran, firstPromptTime is 0 and the day count is far above
                // 365, so no chance prompt is shown.
                return
            }
            
            // 随机决定是否显示评分 (约5%概率)
            if (Random.nextInt(20) == 0 && daysSinceLastPrompt > 7) {
                // nextInt(20) returns 0 to 19, so one call in 20 passes. The last prompt must also
                // be at least 8 whole days old, because the division rounds down and the check is
                // strictly greater than 7.
                showReview(activity, prefs, currentTime, true)
            }
        }
    }

    /**
     * 显示评分提示
     * 
     * @param activity 当前所在Activity
     * @param prefs SharedPreferences实例
     * @param currentTime 当前时间戳
     * @param isRandomPrompt 是否为随机提示
     */
    private fun showReview(activity: Activity, prefs: SharedPreferences, currentTime: Long, isRandomPrompt: Boolean = false) {
        // 优先使用ApplicationContext，不可用时使用Activity
        val appContext = activity.applicationContext ?: activity
        
        // 使用Google Play In-App Review API
        val manager = ReviewManagerFactory.create(appContext)
        // If this request fails nothing is recorded, so the same prompt is tried again on a later
        // call.
        val request = manager.requestReviewFlow()
        
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                // The prompt is recorded as soon as the flow is launched, without waiting for its
                // result, so whether the dialog actually appears does not change the schedule.
                manager.launchReviewFlow(activity, reviewInfo)
                
                // 更新提示历史记录
                prefs.edit().apply {
                    putLong(KEY_LAST_PROMPT_TIME, currentTime)
                    // The counter is read again from prefs here rather than passed in, and a
                    // chance prompt also raises promptCount further beyond INTERVALS.size.
                    putInt(KEY_PROMPT_COUNT, prefs.getInt(KEY_PROMPT_COUNT, 0) + 1)
                    if (isRandomPrompt) {
                        putInt(KEY_RANDOM_PROMPT_USED, 
                              prefs.getInt(KEY_RANDOM_PROMPT_USED, 0) + 1)
                    }
                    apply()
                }
            }
        }
    }

    /**
     * 当用户点击"我要评分"按钮时调用
     * 
     * @param context 当前Context
     */
    fun openGooglePlayStore(context: Context) {
        Log.d("RateAppManager", "用户点击了我要评分")
        
        // 如果是Activity，显示准备评分提示
        if (context is Activity) {
            Toast.makeText(context, 
                context.getString(R.string.preparing_rating), 
                Toast.LENGTH_SHORT).show()
            
            showInAppReview(context)
        } else {
            // Only an Activity can host the review dialog, so other contexts get just a message.
            Toast.makeText(context, 
                context.getString(R.string.rate_in_app), 
                Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * 展示应用内评分弹窗
     * 
     * @param activity 当前Activity
     */
    private fun showInAppReview(activity: Activity) {
        Log.d("RateAppManager", "开始请求应用内评分")
        
        // 优先使用ApplicationContext，不可用时使用Activity
        val appContext = activity.applicationContext ?: activity
        
        // 使用Google Play In-App Review API
        val manager = ReviewManagerFactory.create(appContext)
        val request = manager.requestReviewFlow()
        
        // 标记是否已收到评分请求的响应
        var responded = false
        
        // responded is set inside this listener and read by the delayed check below; once the
        // request answers first, the timeout does nothing.
        request.addOnCompleteListener { task ->
            responded = true
            if (task.isSuccessful) {
                Log.d("RateAppManager", "请求评分流程成功")
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // When the flow completes the user is marked as rated, whatever they did in the
                // dialog.
                flow.addOnCompleteListener {
                    // 提交结果后执行的操作
                    onReviewFlowComplete(activity)
                }
            } else {
                // On failure the user is sent to the store listing instead.
                Log.e("RateAppManager", "请求评分流程失败: ${task.exception?.message}")
                // 如果直接调用失败，显示提示并回退到Play Store
                Toast.makeText(activity, 
                    activity.getString(R.string.opening_play_store), 
                    Toast.LENGTH_SHORT).show()
                
                fallbackToPlayStore(activity)
            }
        }
        
        // 添加超时处理，3秒后如果没有响应就显示回退选项
        Handler(Looper.getMainLooper()).postDelayed({
            // After 3000 ms without a reply the store is opened, unless the Activity is finishing.
            // A reply that arrives later still runs its own branch, so both paths can run.
            if (!responded && !activity.isFinishing) {
                Log.d("RateAppManager", "评分请求可能超时，显示回退选项")
                fallbackToPlayStore(activity)
            }
        }, 3000)
    }
    
    /**
     * 标记用户已完成评分，不再显示提示
     * 
     * @param context 当前Context
     */
    fun setUserRated(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // showRateIfNeeded checks this flag first, so setting it ends all prompts; nothing here
        // clears it.
        prefs.edit().putBoolean(KEY_ALREADY_PROMPTED, true).apply()
    }
    
    /**
     * 评分流程完成后的处理
     * 
     * @param context 当前Context
     */
    private fun onReviewFlowComplete(context: Context) {
        Log.d("RateAppManager", "评分流程完成")
        
        // 标记用户已完成评分
        setUserRated(context)
        
        // 提供感谢消息
        Toast.makeText(context, 
            context.getString(R.string.thank_you_rating), 
            Toast.LENGTH_SHORT).show()
    }
    
    /**
     * 回退到Play Store进行评分
     * 
     * @param context 当前Context
     */
    private fun fallbackToPlayStore(context: Context) {
        try {
            val packageName = context.packageName
            Log.d("RateAppManager", "尝试打开Google Play商店: $packageName")
            
            // The market scheme opens the Play Store app directly when it is installed.
            val intent = Intent(Intent.ACTION_VIEW, 
                               Uri.parse("market://details?id=$packageName"))
            
            // 添加必要的标志位
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            // 检查Play Store是否可用
            if (intent.resolveActivity(context.packageManager) != null) {
                // FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context. Opening the
                // store counts as rating, so no further prompts follow.
                context.startActivity(intent)
                setUserRated(context)
                Log.d("RateAppManager", "成功打开Google Play应用")
            } else {
                // 如果Play Store不可用，尝试在浏览器中打开
                Log.d("RateAppManager", "Google Play应用不可用，尝试浏览器")
                val browserIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The web page opens without a resolve check; if no app handles it, startActivity
                // throws and the catch below shows the message.
                context.startActivity(browserIntent)
                setUserRated(context)
                Log.d("RateAppManager", "成功在浏览器中打开Google Play")
            }
        } catch (e: Exception) {
            Log.e("RateAppManager", "打开商店失败: ${e.message}")
            // A failure to open either page leaves the rated flag unset, so prompts can still
            // appear later.
            Toast.makeText(context, 
                "无法打开应用商店，请手动搜索'泰坦轮'进行评分", 
                Toast.LENGTH_LONG).show()
        }
    }
}

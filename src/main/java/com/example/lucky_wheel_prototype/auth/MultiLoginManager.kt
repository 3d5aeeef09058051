/*
 * Keeps one process-wide login state and offers phone, QQ, WeChat and email login on top of it.
 * Phone login and registration run on a new thread and check only the input format. They then
 * build a UserInfo, store it in currentUser and call the LoginCallback on that thread. Email
 * requests go through the Alibaba auth manager, and the AlibabaUser it returns is converted to a
 * UserInfo. logout and updateUserInfo change currentUser directly.
 */
package com.example.lucky_wheel_prototype.auth

import android.content.Context
import android.util.Log
import com.example.lucky_wheel_prototype.auth.AlibabaAuthManager.Companion as AlibabaAuthManagerCompanion

/**
 * 多渠道登录管理器
 */
class MultiLoginManager private constructor() {
    private val TAG = "MultiLoginManager"
    /**
     * Fetched once when the singleton is built, so every email call and every logout goes through
     * the same Alibaba manager.
     */
    private val alibabaAuthManager = AlibabaAuthManagerCompanion.getInstance()

    // 保存当前登录的用户信息
    var currentUser: UserInfo? = null
        private set

    companion object {
        @Volatile
        private var instance: MultiLoginManager? = null

        fun getInstance(): MultiLoginManager {
            return instance ?: synchronized(this) {
                instance ?: MultiLoginManager().also { instance = it }
            }
        }

        /**
         * Blocks the calling thread for 1.5 seconds and then builds a QQ user whose uid is qq_
         * plus the current epoch milliseconds and whose nickname ends in a random number from 1000
         * to 9999 inclusive; currentUser is set before onSuccess runs.
         */
        @JvmStatic
        fun performQQLogin(manager: MultiLoginManager, callback: LoginCallback) {
            Thread.sleep(1500)
            val user = UserInfo.fromMultiLoginManager(
                uid = "qq_${System.currentTimeMillis()}",
                nickname = "QQ用户_${(1000..9999).random()}",
                email = "",
                phone = "",
                avatar = "https://example.com/avatar.jpg",
                loginType = LoginType.QQ
            )
            manager.currentUser = user
            callback.onSuccess(user)
        }

        /**
         * Same flow as performQQLogin, but with the wx_ uid prefix and LoginType.WECHAT.
         */
        @JvmStatic
        fun performWeChatLogin(manager: MultiLoginManager, callback: LoginCallback) {
            Thread.sleep(1500)
            val user = UserInfo.fromMultiLoginManager(
                uid = "wx_${System.currentTimeMillis()}",
                nickname = "微信用户_${(1000..9999).random()}",
                email = "",
                phone = "",
                avatar = "https://example.com/avatar.jpg",
                loginType = LoginType.WECHAT
            )
            manager.currentUser = user
            callback.onSuccess(user)
        }
    }

    /**
     * This is the only place the Android context reaches alibabaAuthManager.
     */
    fun init(context: Context) {
        alibabaAuthManager.init(context)
        Log.d(TAG, "多渠道登录管理器初始化成功")
    }

    /**
     * 手机号登录
     */
    fun loginWithPhone(phone: String, verificationCode: String, callback: LoginCallback) {
        // The work runs on a new thread after a one-second delay, so onSuccess and onFailed are
        // called on that worker thread, not on the caller's thread.
        Thread {
            Thread.sleep(1000)
            // matches needs the whole string to fit, so only exactly 11 ASCII digits pass; the
            // verification code below is checked only for a length of 6, not for its content.
            if (!phone.matches(Regex("[0-9]{11}"))) {
                callback.onFailed("手机号格式不正确")
                return@Thread
            }
            if (verificationCode.length != 6) {
                callback.onFailed("验证码格式不正确")
                return@Thread
            }

            val user = UserInfo.fromMultiLoginManager(
                uid = "p_${System.currentTimeMillis()}",
                nickname = "用户${phone.substring(7)}",
                email = "",
                phone = phone,
                avatar = "",
                loginType = LoginType.PHONE
            )
            currentUser = user
            callback.onSuccess(user)
        }.start()
    }

    /**
     * 发送手机号验证码
     */
    fun sendPhoneVerificationCode(phone: String, callback: ActionCallback) {
        Thread {
            Thread.sleep(1000)
            if (!phone.matches(Regex("[0-9]{11}"))) {
                callback.onFailed("手机号格式不正确")
                return@Thread
            }
            callback.onSuccess("验证码已发送")
        }.start()
    }

    /**
     * 手机号注册
     */
    fun registerWithPhone(
        phone: String,
        verificationCode: String,
        password: String,
        callback: LoginCallback
    ) {
        Thread {
            Thread.sleep(1500)
            // The checks run in the order phone, code, password, and only the first failure is
            // reported; a password of exactly 6 characters passes.
            if (!phone.matches(Regex("[0-9]{11}"))) {
                callback.onFailed("手机号格式不正确")
                return@Thread
            }
            if (verificationCode.length != 6) {
                callback.onFailed("验证码格式不正确")
                return@Thread
            }
            if (password.length < 6) {
                callback.onFailed("密码长度不能少于6位")
                return@Thread
            }

            val user = UserInfo.fromMultiLoginManager(
                uid = "p_${System.currentTimeMillis()}",
                nickname = "用户${phone.substring(7)}",
                email = "",
                phone = phone,
                avatar = "",
                loginType = LoginType.PHONE
            )
            currentUser = user
            callback.onSuccess(user)
        }.start()
    }

    /**
     * QQ登录
     */
    fun loginWithQQ(callback: LoginCallback) {
        // Hands this manager, the callback and selector 0 to MultiLoginRunnable on a new thread;
        // loginWithWeChat differs only by passing 1.
        Thread(MultiLoginRunnable(this, callback, 0)).start()
    }

    /**
     * 微信登录
     */
    fun loginWithWeChat(callback: LoginCallback) {
        Thread(MultiLoginRunnable(this, callback, 1)).start()
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Both the Alibaba and Firebase sessions are signed out whatever the login type, and only
        // then is the stored user cleared.
        alibabaAuthManager.signOut()
        FirebaseAuthManager.getInstance().signOut()
        currentUser = null
    }

    /**
     * 更新用户信息（包含回调通知）
     */
    fun updateUserInfo(
        userInfo: UserInfo,
        callback: UpdateUserInfoCallback? = null
    ) {
        try {
            // Replaces the whole stored user; if onSuccess throws, the catch reports onFailed to
            // the same callback.
            this.currentUser = userInfo
            callback?.onSuccess()
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onFailed("更新用户信息失败：${e.message}")
        }
    }

    // 兼容没有回调的调用
    fun updateUserInfo(userInfo: UserInfo) {
        // Kotlin picks this overload for a one-argument call because it needs no default value, so
        // callers that pass no callback land here.
        try {
            this.currentUser = userInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loginWithEmail(email: String, password: String, callback: LoginCallback) {
        // Wraps the caller's LoginCallback in an AuthCallback that turns the AlibabaUser into an
        // EMAIL UserInfo with empty phone and avatar.
        alibabaAuthManager.login(email, password, object : AuthCallback {
            override fun onSuccess(user: AlibabaUser?) {
                if (user != null) {
                    val userInfo = UserInfo.fromMultiLoginManager(
                        uid = user.uid,
                        nickname = user.displayName,
                        email = user.email,
                        phone = "",
                        avatar = "",
                        loginType = LoginType.EMAIL
                    )
                    currentUser = userInfo
                    callback.onSuccess(userInfo)
                } else {
                    // A success with a null user is reported as a failure, and currentUser is left
                    // unchanged.
                    callback.onFailed("登录成功但用户信息为空")
                }
            }

            override fun onFailed(errorMsg: String) {
                callback.onFailed(errorMsg)
            }
        })
    }

    fun registerWithEmail(email: String, password: String, callback: LoginCallback) {
        // Same conversion as loginWithEmail; only the null-user message differs.
        alibabaAuthManager.register(email, password, object : AuthCallback {
            override fun onSuccess(user: AlibabaUser?) {
                if (user != null) {
                    val userInfo = UserInfo.fromMultiLoginManager(
                        uid = user.uid,
                        nickname = user.displayName,
                        email = user.email,
                        phone = "",
                        avatar = "",
                        loginType = LoginType.EMAIL
                    )
                    currentUser = userInfo
                    callback.onSuccess(userInfo)
                } else {
                    callback.onFailed("注册成功但用户信息为空")
                }
            }

            override fun onFailed(errorMsg: String) {
                callback.onFailed(errorMsg)
            }
        })
    }

    /**
     * Passed into each UserInfo built here to record which channel produced it.
     */
    enum class LoginType {
        EMAIL,
        PHONE,
        WECHAT,
        QQ,
        FIREBASE
    }
}

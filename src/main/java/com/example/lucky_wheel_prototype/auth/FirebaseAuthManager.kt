/*
 * Wraps Firebase Authentication for email login, registration, Google sign-in, password reset and
 * verification mail, behind one process-wide instance. Each suspend call awaits the Firebase task
 * and turns both success and any exception into an AuthResult, so callers get a result instead of
 * a thrown error. errorMessage maps known Firebase error codes to user text. Successful logins go
 * through signedIn, which publishes the user to MultiLoginManager. initialize must run before
 * getGoogleSignInIntent, because the Google client it builds is kept in a field.
 */
package com.example.lucky_wheel_prototype.auth

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.tasks.await

/**
 * Firebase认证管理器
 * 邮箱登录、注册、Google登录和密码重置
 */
class FirebaseAuthManager private constructor() {
    private val TAG = "FirebaseAuthManager"
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Stays null until initialize is called.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    companion object {
        @Volatile
        private var instance: FirebaseAuthManager? = null

        fun getInstance(): FirebaseAuthManager {
            return instance ?: synchronized(this) {
                instance ?: FirebaseAuthManager().also { instance = it }
            }
        }
    }

    fun initialize(context: Context) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(context, options)
    }

    fun isUserSignedIn(): Boolean {
        return auth.currentUser != null
    }

    suspend fun signInWithEmail(email: String, password: String): AuthResult {
        return try {
            // await suspends until the task completes and rethrows any failure, which the catch
            // turns into Error.
            val result = auth.signInWithEmailAndPassword(email, password).await()
            signedIn(result.user)
        } catch (e: Exception) {
            Log.e(TAG, "邮箱登录失败", e)
            AuthResult.Error(errorMessage(e))
        }
    }

    /**
     * 注册：创建账号，设置昵称，发送验证邮件
     */
    suspend fun registerWithEmail(email: String, password: String, nickname: String): AuthResult {
        return try {
            val result = auth.createUserWithEmailAndPassword(email, password).await()
            // createUserWithEmailAndPassword also signs the new user in, which lets a later
            // sendEmailVerification call find a current user.
            val user = result.user ?: return AuthResult.Error("注册失败：用户信息为空")
            // An empty nickname skips the profile update. If the profile update or the
            // verification mail fails, the result is Error even though the account already exists.
            if (nickname.isNotEmpty()) {
                val request = UserProfileChangeRequest.Builder().setDisplayName(nickname).build()
                user.updateProfile(request).await()
            }
            user.sendEmailVerification().await()
            signedIn(user)
        } catch (e: Exception) {
            Log.e(TAG, "注册失败", e)
            AuthResult.Error(errorMessage(e))
        }
    }

    fun getGoogleSignInIntent(): Intent {
        val client = googleSignInClient ?: throw IllegalStateException("FirebaseAuthManager未初始化")
        return client.signInIntent
    }

    suspend fun handleGoogleSignInResult(data: Intent?): AuthResult {
        return try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).await()
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            val result = auth.signInWithCredential(credential).await()
            signedIn(result.user)
        } catch (e: ApiException) {
            AuthResult.Error("错误代码: ${e.statusCode}")
        } catch (e: Exception) {
            Log.e(TAG, "Google登录失败", e)
            AuthResult.Error(errorMessage(e))
        }
    }

    suspend fun sendPasswordResetEmail(email: String): AuthResult {
        return try {
            auth.sendPasswordResetEmail(email).await()
            AuthResult.Success(null)
        } catch (e: Exception) {
            Log.e(TAG, "发送重置邮件失败", e)
            AuthResult.Error(errorMessage(e))
        }
    }

    suspend fun sendEmailVerification(): AuthResult {
        // Without a signed-in user, nothing is sent.
        val user = auth.currentUser ?: return AuthResult.Error("用户未登录")
        return try {
            user.sendEmailVerification().await()
            AuthResult.Success(null)
        } catch (e: Exception) {
            Log.e(TAG, "发送验证邮件失败", e)
            AuthResult.Error(errorMessage(e))
        }
    }

    fun signOut() {
        auth.signOut()
    }

    // 登录成功：个人资料和设置页从MultiLoginManager读取当前用户
    private fun signedIn(user: FirebaseUser?): AuthResult {
        // A completed task that has no user still counts as a failure.
        if (user == null) {
            return AuthResult.Error("登录失败：用户信息为空")
        }
        val userInfo = UserInfo.fromFirebaseUser(user)
        MultiLoginManager.getInstance().updateUserInfo(userInfo)
        return AuthResult.Success(userInfo)
    }

    private fun errorMessage(e: Exception): String {
        // Non-Firebase exceptions give a null code and fall to else. For example,
        // ERROR_WRONG_PASSWORD maps to the wrong-password text, and an exception with no message
        // gives the unknown-error text.
        return when ((e as? FirebaseAuthException)?.errorCode) {
            "ERROR_INVALID_EMAIL" -> "邮箱格式不正确"
            "ERROR_WEAK_PASSWORD" -> "密码长度不能少于6位"
            "ERROR_EMAIL_ALREADY_IN_USE" -> "该邮箱已被注册"
            "ERROR_USER_NOT_FOUND" -> "该邮箱尚未注册"
            "ERROR_WRONG_PASSWORD" -> "密码错误"
            else -> e.message ?: "未知错误"
        }
    }
}

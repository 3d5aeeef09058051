package com.example.lucky_wheel_prototype.auth

import com.google.firebase.auth.FirebaseUser

/**
 * 統一的用戶資訊類
 * 用於在應用程序中統一處理 Firebase 用戶和多登入用戶的數據
 */
data class UserInfo(
    val uid: String,
    val email: String?,
    val displayName: String?,
    val emailVerified: Boolean = false,
    val photoUrl: String? = null,
    var nickname: String? = null,  // 用戶暱稱欄位
    val phone: String? = null,
    val avatar: String? = null,
    val loginType: MultiLoginManager.LoginType? = null
) {
    companion object {
        /**
         * 從 Firebase 用戶創建 UserInfo
         */
        fun fromFirebaseUser(user: FirebaseUser): UserInfo {
            // Firebase's single photo URL fills both photoUrl and avatar, and displayName also
            // seeds nickname, so each pair starts out equal.
            return UserInfo(
                uid = user.uid,
                email = user.email,
                displayName = user.displayName,
                emailVerified = user.isEmailVerified,
                photoUrl = user.photoUrl?.toString(),
                nickname = user.displayName, // Default nickname to displayName
                phone = user.phoneNumber, // Get phone from Firebase
                avatar = user.photoUrl?.toString(), // Use photoUrl as avatar
                loginType = MultiLoginManager.LoginType.FIREBASE
            )
        }

        /**
         * 從多登入用戶創建 UserInfo
         * @param uid 用戶 ID
         * @param nickname 用戶暱稱（同時作為顯示名稱）
         * @param email 電子郵件
         * @param phone 手機號碼
         * @param avatar 頭像 URL（如果有）
         * @param loginType 登入方式
         */
        fun fromMultiLoginManager(
            uid: String,
            nickname: String,
            email: String,
            phone: String,
            avatar: String,
            loginType: MultiLoginManager.LoginType
        ): UserInfo {
            // Empty strings become null, so email, phone, photoUrl and avatar mark absence the
            // same way as the Firebase path. Nickname is kept even when empty and doubles as
            // displayName; emailVerified is always false here.
            return UserInfo(
                uid = uid,
                email = email.ifEmpty { null },
                displayName = nickname,
                emailVerified = false,
                photoUrl = avatar.ifEmpty { null },  // Convert empty string to null
                nickname = nickname,
                phone = phone.ifEmpty { null },
                avatar = avatar.ifEmpty { null },
                loginType = loginType
            )
        }
    }
}

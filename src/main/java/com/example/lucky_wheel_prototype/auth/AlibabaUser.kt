/*
 * Immutable user record with a uid, email and display name, which AuthCallback.onSuccess delivers.
 */
package com.example.lucky_wheel_prototype.auth

data class AlibabaUser(
    val uid: String,
    val email: String,
    val displayName: String
)

/*
 * Closed result type: Success carries a UserInfo that may be null, and Error carries a message.
 */
package com.example.lucky_wheel_prototype.auth

sealed class AuthResult {
    data class Success(val user: UserInfo?) : AuthResult()
    data class Error(val message: String) : AuthResult()
}

/*
 * Login outcome: the signed-in CurrentUser on success, otherwise an error message.
 */
package com.melderen.app.ruanjian.core

/**
 * 登录结果
 */
sealed class LoginResult {
    data class Success(val user: CurrentUser) : LoginResult()
    data class Error(val message: String) : LoginResult()
}

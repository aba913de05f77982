/*
 * Reply from login, SMS verification and registration: a code, a message and nullable LoginData.
 */
package com.melderen.app.ruanjian.api

data class LoginResponse(
    val code: Int,
    val message: String,
    val data: LoginData?
)

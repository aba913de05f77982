package com.melderen.app.ruanjian.components

/**
 * Chooses which auth form is shown.
 */
enum class AuthMode {
    LOGIN, // 登录
    REGISTER // 注册
}

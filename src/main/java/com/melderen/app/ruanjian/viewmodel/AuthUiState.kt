package com.melderen.app.ruanjian.viewmodel

import com.melderen.app.ruanjian.api.UserProfile

/**
 * 登录页状态：加载中、验证码已发送及重发倒计时、当前用户信息
 */
data class AuthUiState(
    val isLoading: Boolean = false,
    val codeSent: Boolean = false,
    val countdown: Int = 0,
    val userProfile: UserProfile? = null
)

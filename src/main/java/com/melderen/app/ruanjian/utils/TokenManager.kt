/*
 * Stores login tokens, their expiry and user details in one private SharedPreferences file, and
 * mirrors each change into RealAuthManager. Call saveTokens before saveUserInfo, because user
 * details are forwarded only when an access token is already stored. isLoggedIn relies on the
 * expiry that saveTokens writes. clearTokens drops the tokens but keeps user details, while
 * clearAll empties the file. Both clear calls also log out RealAuthManager.
 */
package com.melderen.app.ruanjian.utils

import android.content.Context
import android.content.SharedPreferences
import com.melderen.app.ruanjian.auth.RealAuthManager

/**
 * 令牌管理器：登录令牌与用户信息保存在 SharedPreferences 中，
 * 并交给 RealAuthManager（网络请求从那里取令牌）
 */
class TokenManager(context: Context) {

    /**
     * Using applicationContext means the preferences are not tied to the lifetime of the Context
     * that was passed in.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveTokens(accessToken: String, refreshToken: String, expiresIn: Long) {
        prefs.edit()
            .putString(KEY_ACCESS_TOKEN, accessToken)
            .putString(KEY_REFRESH_TOKEN, refreshToken)
            .putLong(KEY_EXPIRES_AT, System.currentTimeMillis() + expiresIn * 1000)
            .apply()
        RealAuthManager.saveToken(accessToken)
    }

    fun saveUserInfo(userId: String, phone: String, role: String, nickname: String?, avatar: String?) {
        prefs.edit()
            .putString(KEY_USER_ID, userId)
            .putString(KEY_PHONE, phone)
            .putString(KEY_ROLE, role)
            .putString(KEY_NICKNAME, nickname)
            .putString(KEY_AVATAR, avatar)
            .apply()
        // The display name handed on falls back to the phone number when nickname is null.
        getAccessToken()?.let { RealAuthManager.saveToken(it, userId, role, nickname ?: phone) }
    }

    fun getAccessToken(): String? = prefs.getString(KEY_ACCESS_TOKEN, null)

    fun getRefreshToken(): String? = prefs.getString(KEY_REFRESH_TOKEN, null)

    fun getToken(): String? = getAccessToken()

    /** 有访问令牌且未过期即为已登录 */
    fun isLoggedIn(): Boolean =
        getAccessToken() != null && System.currentTimeMillis() < prefs.getLong(KEY_EXPIRES_AT, 0)

    fun clearTokens() {
        prefs.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_EXPIRES_AT).apply()
        RealAuthManager.logout()
    }

    fun clearAll() {
        prefs.edit().clear().apply()
        RealAuthManager.logout()
    }

    private companion object {
        const val PREFS_NAME = "token_prefs"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_EXPIRES_AT = "expires_at"
        const val KEY_USER_ID = "user_id"
        const val KEY_PHONE = "phone"
        const val KEY_ROLE = "role"
        const val KEY_NICKNAME = "nickname"
        const val KEY_AVATAR = "avatar"
    }
}

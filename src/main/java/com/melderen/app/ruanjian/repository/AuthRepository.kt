/*
 * Wraps the authentication endpoints of AuthApiService in cold flows that each emit a single
 * Result, persisting session state through TokenManager as a side effect. Login, SMS login and
 * registration save tokens and then user info before emitting success, so a collector that sees
 * success can read the stored session at once. Token refresh sends the stored refresh token and
 * keeps it while replacing the access token, and clears all local data when refresh fails. Profile
 * fetch and logout read the stored access token, so they only reach the server after a successful
 * login or refresh.
 */
package com.melderen.app.ruanjian.repository

import android.util.Log
import com.melderen.app.ruanjian.api.AuthApiService
import com.melderen.app.ruanjian.api.LoginData
import com.melderen.app.ruanjian.api.PasswordLoginRequest
import com.melderen.app.ruanjian.api.RegisterRequest
import com.melderen.app.ruanjian.api.SendSmsRequest
import com.melderen.app.ruanjian.api.UserProfile
import com.melderen.app.ruanjian.api.VerifySmsRequest
import com.melderen.app.ruanjian.utils.TokenManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 认证仓库
 * 封装登录、注册、Token管理等业务逻辑
 */
@Singleton
class AuthRepository @Inject constructor(
    private val authApiService: AuthApiService,
    private val tokenManager: TokenManager
) {
    
    companion object {
        /**
         * Log tag shared by every error log in this repository.
         */
        private const val TAG = "AuthRepository"
    }
    
    /**
     * 发送短信验证码
     * @param phone 手机号
     * @return Result<String> 成功返回消息，失败返回异常
     */
    fun sendSmsCode(phone: String, hasAgreedToPrivacy: Boolean = true): Flow<Result<String>> = flow {
        // Nothing runs until the flow is collected, and each collection repeats the request; every
        // path below emits exactly one Result, including the catch branch, so errors reach the
        // collector as values instead of thrown exceptions.
        try {
            // 检查隐私协议状态
            if (!hasAgreedToPrivacy) {
                // Privacy consent is checked before any network call; because the parameter
                // defaults to true, callers that omit it go straight to the request.
                emit(Result.failure(Exception("请先同意隐私政策和用户协议")))
                return@flow
            }
            
            // The request type is always "login" here, whatever screen asks for the code.
            val request = SendSmsRequest(phone = phone, type = "login")
            val response = authApiService.sendSmsCode(request)
            
            // Success needs both an HTTP 2xx status and a body code of 0; for example HTTP 200
            // with body code 1 becomes a failure carrying the server's message.
            if (response.isSuccessful && response.body()?.code == 0) {
                emit(Result.success("验证码已发送"))
            } else {
                // The fixed fallback text is used when the body or its message is null, which is
                // the usual case for non-2xx responses where Retrofit's body() returns null.
                val error = response.body()?.message ?: "发送失败"
                emit(Result.failure(Exception(error)))
            }
        } catch (e: Exception) {
            Log.e(TAG, "发送验证码失败", e)
            emit(Result.failure(e))
        }
    }
    
    /**
     * 短信验证码登录
     * @param phone 手机号
     * @param code 验证码
     * @param role 账号角色
     * @return Result<LoginData> 成功返回登录数据，失败返回异常
     */
    fun loginWithSmsCode(phone: String, code: String, role: String): Flow<Result<LoginData>> = flow {
        try {
            // The role travels with the phone and code, so the server decides which kind of
            // account the code logs into.
            val request = VerifySmsRequest(phone = phone, code = code, role = role)
            val response = authApiService.verifySmsCode(request)
            
            if (response.isSuccessful && response.body()?.code == 0) {
                // A body code of 0 can still arrive without data, which is reported as a separate
                // failure rather than treated as success.
                val loginData = response.body()?.data
                if (loginData != null) {
                    // 保存 Token 和用户信息
                    tokenManager.saveTokens(
                        accessToken = loginData.accessToken,
                        refreshToken = loginData.refreshToken,
                        expiresIn = loginData.expiresIn
                    )
                    // Tokens are saved first and user info second, and both happen before the
                    // success emit, so collectors never observe success with an empty local
                    // session.
                    tokenManager.saveUserInfo(
                        userId = loginData.userId,
                        phone = loginData.phone,
                        role = loginData.role,
                        nickname = loginData.nickname,
                        avatar = loginData.avatar
                    )
                    emit(Result.success(loginData))
                } else {
                    emit(Result.failure(Exception("登录数据为空")))
                }
            } else {
                val error = response.body()?.message ?: "登录失败"
                emit(Result.failure(Exception(error)))
            }
        } catch (e: Exception) {
            Log.e(TAG, "短信登录失败", e)
            emit(Result.failure(e))
        }
    }
    
    /**
     * 注册账号
     * @param phone 手机号
     * @param code 验证码
     * @param password 密码
     * @param role 账号角色
     * @param nickname 昵称（可选）
     * @return Result<LoginData> 成功返回登录数据，失败返回异常
     */
    fun register(phone: String, code: String, password: String, role: String, nickname: String? = null): Flow<Result<LoginData>> = flow {
        try {
            // Nickname may be null and is passed through unchanged; the server's response then
            // supplies the stored nickname.
            val request = RegisterRequest(
                phone = phone,
                code = code,
                password = password,
                role = role,
                nickname = nickname
            )
            val response = authApiService.register(request)
            
            if (response.isSuccessful && response.body()?.code == 0) {
                val loginData = response.body()?.data
                if (loginData != null) {
                    // A successful registration logs the user in immediately by persisting the
                    // returned tokens and profile, exactly as the login paths do.
                    tokenManager.saveTokens(
                        accessToken = loginData.accessToken,
                        refreshToken = loginData.refreshToken,
                        expiresIn = loginData.expiresIn
                    )
                    tokenManager.saveUserInfo(
                        userId = loginData.userId,
                        phone = loginData.phone,
                        role = loginData.role,
                        nickname = loginData.nickname,
                        avatar = loginData.avatar
                    )
                    emit(Result.success(loginData))
                } else {
                    emit(Result.failure(Exception("注册数据为空")))
                }
            } else {
                val error = response.body()?.message ?: "注册失败"
                emit(Result.failure(Exception(error)))
            }
        } catch (e: Exception) {
            Log.e(TAG, "注册失败", e)
            emit(Result.failure(e))
        }
    }
    
    /**
     * 密码登录
     * @param phone 手机号
     * @param password 密码
     * @param role 账号角色
     * @return Result<LoginData> 成功返回登录数据，失败返回异常
     */
    fun loginWithPassword(phone: String, password: String, role: String): Flow<Result<LoginData>> = flow {
        try {
            // Password login follows the same check, persist, then emit order as SMS login,
            // differing only in the request and fallback message.
            val request = PasswordLoginRequest(
                phone = phone,
                password = password,
                role = role
            )
            val response = authApiService.loginWithPassword(request)
            
            if (response.isSuccessful && response.body()?.code == 0) {
                val loginData = response.body()?.data
                if (loginData != null) {
                    tokenManager.saveTokens(
                        accessToken = loginData.accessToken,
                        refreshToken = loginData.refreshToken,
                        expiresIn = loginData.expiresIn
                    )
                    tokenManager.saveUserInfo(
                        userId = loginData.userId,
                        phone = loginData.phone,
                        role = loginData.role,
                        nickname = loginData.nickname,
                        avatar = loginData.avatar
                    )
                    emit(Result.success(loginData))
                } else {
                    emit(Result.failure(Exception("登录数据为空")))
                }
            } else {
                // This fallback only appears when the server gives no message, so it may not
                // reflect the real cause of the failure.
                val error = response.body()?.message ?: "密码错误或账号不存在"
                emit(Result.failure(Exception(error)))
            }
        } catch (e: Exception) {
            Log.e(TAG, "密码登录失败", e)
            emit(Result.failure(e))
        }
    }
    
    /**
     * 刷新 Access Token
     * @return Result<String> 成功返回新的accessToken，失败返回异常
     */
    fun refreshToken(): Flow<Result<String>> = flow {
        try {
            // Without a stored refresh token the flow fails at once with no network call and
            // leaves local data untouched.
            val refreshToken = tokenManager.getRefreshToken()
            if (refreshToken == null) {
                emit(Result.failure(Exception("RefreshToken不存在")))
                return@flow
            }
            
            // The refresh endpoint is authorised with the refresh token, not the access token.
            val authHeader = "Bearer $refreshToken"
            val response = authApiService.refreshToken(authHeader)
            
            if (response.isSuccessful && response.body()?.code == 0) {
                val tokenData = response.body()?.data
                if (tokenData != null) {
                    // 保存新的accessToken
                    val currentRefreshToken = tokenManager.getRefreshToken() ?: ""
                    tokenManager.saveTokens(
                        accessToken = tokenData.accessToken,
                        refreshToken = currentRefreshToken,
                        expiresIn = tokenData.expiresIn
                    )
                    emit(Result.success(tokenData.accessToken))
                } else {
                    emit(Result.failure(Exception("Token数据为空")))
                }
            } else {
                // Token过期，清除本地数据
                tokenManager.clearAll()
                // Any unsuccessful refresh, whether an HTTP error or a non-zero body code, has
                // already wiped all local data, so the user must log in again.
                emit(Result.failure(Exception("Token已过期，请重新登录")))
            }
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown before the cleanup below, so cancelling a refresh
            // does not log the user out.
            if (e is CancellationException) throw e
            Log.e(TAG, "刷新Token失败", e)
            // Any other exception, such as a network timeout, also clears all local data, not just
            // a server rejection.
            tokenManager.clearAll()
            emit(Result.failure(e))
        }
    }
    
    /**
     * 获取用户信息
     * @return Result<UserProfile> 成功返回用户信息，失败返回异常
     */
    fun getUserProfile(): Flow<Result<UserProfile>> = flow {
        try {
            val accessToken = tokenManager.getAccessToken()
            if (accessToken == null) {
                emit(Result.failure(Exception("未登录")))
                return@flow
            }
            
            // The profile request uses the stored access token as-is; refreshing an expired token
            // is left to the caller via refreshToken.
            val authHeader = "Bearer $accessToken"
            val response = authApiService.getUserProfile(authHeader)
            
            if (response.isSuccessful && response.body()?.code == 0) {
                val profile = response.body()?.data
                if (profile != null) {
                    // 更新本地用户信息
                    tokenManager.saveUserInfo(
                        userId = profile.userId,
                        phone = profile.phone,
                        role = profile.role,
                        nickname = profile.nickname,
                        avatar = profile.avatar
                    )
                    emit(Result.success(profile))
                } else {
                    emit(Result.failure(Exception("用户信息为空")))
                }
            } else {
                val error = response.body()?.message ?: "获取用户信息失败"
                emit(Result.failure(Exception(error)))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取用户信息失败", e)
            emit(Result.failure(e))
        }
    }
    
    /**
     * 退出登录
     */
    fun logout(): Flow<Result<String>> = flow {
        try {
            val accessToken = tokenManager.getAccessToken()
            // The server logout is attempted only when an access token exists, and its response is
            // never inspected.
            if (accessToken != null) {
                val authHeader = "Bearer $accessToken"
                authApiService.logout(authHeader)
            }
            
            // 清除本地数据
            tokenManager.clearAll()
            emit(Result.success("已退出登录"))
        } catch (e: Exception) {
            // 即使服务请求失败，也清除本地数据
            tokenManager.clearAll()
            // Logout always reports success and always clears local data, even when the server
            // call throws.
            emit(Result.success("已退出登录"))
        }
    }
    
    /**
     * 生成签名（模拟实现）
     */
    private fun generateSign(appId: String, timestamp: Long): String {
        // Joins the app id and timestamp into a fixed pattern; for example appId "a" with
        // timestamp 5 gives "mock_sign_a_5".
        return "mock_sign_${appId}_${timestamp}"
    }
}

/*
 * Keeps one app-wide sign-in session. After init supplies a Context, it restores a saved token and
 * user from the auth_prefs SharedPreferences file; login, register, refreshToken and saveToken
 * then write new values there and publish them. Two StateFlows carry the state to observers:
 * authState holds Authenticated or Unauthenticated, and currentToken holds the raw token string.
 * Network calls go through ApiClient.authApi on Dispatchers.IO and report their outcome as a
 * Result rather than throwing. init must run first, because every preference read or write returns
 * early or yields null while context is null.
 */
package com.melderen.app.ruanjian.auth

import android.content.Context
import android.util.Log
import com.melderen.app.ruanjian.network.ApiClient
import com.melderen.app.ruanjian.network.ApiConfig
import com.melderen.app.ruanjian.network.LoginRequest
import com.melderen.app.ruanjian.network.RegisterRequest
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.security.MessageDigest

/**
 * 真实认证管理器
 * 处理用户登录、注册、Token管理等真实业务逻辑
 */
object RealAuthManager {

    private const val TAG = "RealAuthManager"
    /**
     * All session data lives in this one private preferences file. The key names below are what
     * loadSavedAuth reads back, so renaming a key leaves values stored under the old name unread.
     */
    private const val PREF_NAME = "auth_prefs"
    private const val KEY_TOKEN = "jwt_token"
    private const val KEY_REFRESH_TOKEN = "refresh_token"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_USER_ROLE = "user_role"
    private const val KEY_USER_NAME = "user_name"

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * Activity reachable. It stays null until init, and until then loadSavedAuth, saveAuthInfo,
     * clearAuthInfo and saveToken return without doing anything.
     */
    private var context: Context? = null

    /**
     * Starts as Unauthenticated. Only this object writes the mutable flow; callers see the
     * read-only view below.
     */
    private val _authState = MutableStateFlow<AuthState>(AuthState.Unauthenticated)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    /**
     * Kept apart from authState, so a token can change without rebuilding the Authenticated state.
     * getToken reads this value.
     */
    private val _currentToken = MutableStateFlow<String?>(null)
    val currentToken: StateFlow<String?> = _currentToken.asStateFlow()

    /**
     * 初始化认证管理器
     */
    fun init(appContext: Context) {
        // Storing the context before loading matters, because loadSavedAuth needs a non-null
        // context. Calling init again reloads the session from preferences.
        this.context = appContext.applicationContext
        loadSavedAuth()
    }

    /**
     * 加载保存的认证信息
     */
    private fun loadSavedAuth() {
        val ctx = context ?: return
        val prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        val token = prefs.getString(KEY_TOKEN, null)
        val userId = prefs.getString(KEY_USER_ID, null)
        val userRole = prefs.getString(KEY_USER_ROLE, null)
        val userName = prefs.getString(KEY_USER_NAME, null)

        // A session is restored only when both a token and a user id are stored. A missing role
        // falls back to "user" and a missing name to "用户", so a token saved without any user id
        // does not bring back a signed-in state.
        if (token != null && userId != null) {
            _currentToken.value = token
            _authState.value = AuthState.Authenticated(
                userId = userId,
                userRole = userRole ?: "user",
                userName = userName ?: "用户",
                token = token
            )
            Log.d(TAG, "已加载保存的认证信息: $userId")
        }
    }

    /**
     * 用户登录
     */
    suspend fun login(
        username: String,
        password: String,
        role: String = "parent"
    ): Result<UserInfo> = withContext(Dispatchers.IO) {
        // Every network or parsing exception is caught below, so each path out of login yields a
        // Result instead of throwing.
        try {
            Log.d(TAG, "开始登录: $username, 角色: $role")

            // 1. 检查隐私政策同意状态
            if (!PrivacyComplianceManager.canMakeNetworkRequest()) {
                // Returns before hashing or sending anything, leaving authState and stored
                // preferences unchanged.
                Log.w(TAG, "登录失败：用户尚未同意隐私政策")
                return@withContext Result.failure(Exception("需要先同意隐私政策才能登录"))
            }

            // 2. 对密码进行哈希处理
            val hashedPassword = hashPassword(password)

            // 3. 发起登录请求
            val response = ApiClient.authApi.login(
                LoginRequest(
                    username = username,
                    password = hashedPassword,
                    role = role
                )
            )

            // A non-2xx status skips saving and becomes a failure whose message carries the status
            // code and reason, for example 登录失败: 401 - followed by the reason text.
            if (response.isSuccessful) {
                val loginResponse = response.body()
                if (loginResponse != null) {
                    // 保存认证信息
                    saveAuthInfo(
                        token = loginResponse.token,
                        refreshToken = loginResponse.refreshToken,
                        userId = loginResponse.user.id,
                        userRole = loginResponse.user.role,
                        userName = loginResponse.user.name
                    )

                    // When context is set, saveAuthInfo has already stored the tokens and updated
                    // currentToken before authState changes. An observer reacting to Authenticated
                    // can therefore read the new token.
                    val userInfo = UserInfo(
                        id = loginResponse.user.id,
                        name = loginResponse.user.name,
                        role = loginResponse.user.role,
                        email = loginResponse.user.email,
                        phone = loginResponse.user.phone,
                        avatar = loginResponse.user.avatar
                    )

                    _authState.value = AuthState.Authenticated(
                        userId = userInfo.id,
                        userRole = userInfo.role,
                        userName = userInfo.name,
                        token = loginResponse.token
                    )

                    Log.d(TAG, "登录成功: ${userInfo.name}")
                    Result.success(userInfo)
                } else {
                    Log.e(TAG, "登录响应为空")
                    Result.failure(Exception("登录响应为空"))
                }
            } else {
                val errorMsg = "登录失败: ${response.code()} - ${response.message()}"
                Log.e(TAG, errorMsg)
                Result.failure(Exception(errorMsg))
            }

        } catch (e: Exception) {
            // Only thrown exceptions reach this branch; an error status or empty body returned
            // failure above without trying the fallback. When isDevelopmentMode is true and the
            // username is non-empty, a UserInfo from createDevUser is published as Authenticated
            // with a timestamp token. Nothing is written to preferences, so loadSavedAuth will not
            // restore this session after a restart.
            Log.e(TAG, "登录异常", e)
            // 如果是开发环境，尝试作为开发用户登录
            if (isDevelopmentMode() && username.isNotEmpty()) {
                Log.w(TAG, "使用开发模式登录")
                val devUser = createDevUser(username, role)
                _authState.value = AuthState.Authenticated(
                    userId = devUser.id,
                    userRole = devUser.role,
                    userName = devUser.name,
                    token = "dev_token_${System.currentTimeMillis()}"
                )
                Result.success(devUser)
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * 用户注册
     */
    suspend fun register(
        username: String,
        password: String,
        email: String,
        phone: String,
        role: String = "parent"
    ): Result<UserInfo> = withContext(Dispatchers.IO) {
        // Follows the same save, build and publish order as login, but has no privacy check and no
        // development fallback: any exception becomes Result.failure.
        try {
            Log.d(TAG, "开始注册: $username")

            // 1. 对密码进行哈希处理
            val hashedPassword = hashPassword(password)

            // 2. 发起注册请求
            val response = ApiClient.authApi.register(
                RegisterRequest(
                    username = username,
                    password = hashedPassword,
                    email = email,
                    phone = phone,
                    role = role
                )
            )

            if (response.isSuccessful) {
                val loginResponse = response.body()
                if (loginResponse != null) {
                    // 保存认证信息
                    saveAuthInfo(
                        token = loginResponse.token,
                        refreshToken = loginResponse.refreshToken,
                        userId = loginResponse.user.id,
                        userRole = loginResponse.user.role,
                        userName = loginResponse.user.name
                    )

                    val userInfo = UserInfo(
                        id = loginResponse.user.id,
                        name = loginResponse.user.name,
                        role = loginResponse.user.role,
                        email = loginResponse.user.email,
                        phone = loginResponse.user.phone,
                        avatar = loginResponse.user.avatar
                    )

                    _authState.value = AuthState.Authenticated(
                        userId = userInfo.id,
                        userRole = userInfo.role,
                        userName = userInfo.name,
                        token = loginResponse.token
                    )

                    Log.d(TAG, "注册成功: ${userInfo.name}")
                    Result.success(userInfo)
                } else {
                    // Unlike the matching branch in login, this empty-body case returns failure
                    // without logging.
                    Result.failure(Exception("注册响应为空"))
                }
            } else {
                val errorMsg = "注册失败: ${response.code()} - ${response.message()}"
                Log.e(TAG, errorMsg)
                Result.failure(Exception(errorMsg))
            }

        } catch (e: Exception) {
            Log.e(TAG, "注册异常", e)
            Result.failure(e)
        }
    }

    /**
     * 用户退出登录
     */
    fun logout() {
        Log.d(TAG, "用户退出登录")
        // clear() removes every key in auth_prefs, not only the ones named here. The flows are
        // reset even when context is null and the stored keys therefore remain.
        clearAuthInfo()
        _authState.value = AuthState.Unauthenticated
        _currentToken.value = null
    }

    /**
     * 刷新Token
     */
    suspend fun refreshToken(): Result<String> = withContext(Dispatchers.IO) {
        try {
            // A missing context and a missing stored refresh token both end here with the same
            // failure, without making any network call.
            val prefs = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val refreshToken = prefs?.getString(KEY_REFRESH_TOKEN, null)
                ?: return@withContext Result.failure(Exception("Token刷新失败"))

            val response = ApiClient.authApi.refreshToken(refreshToken)

            if (response.isSuccessful) {
                val loginResponse = response.body()
                if (loginResponse != null) {
                    // 保存新的Token
                    saveAuthInfo(
                        token = loginResponse.token,
                        refreshToken = loginResponse.refreshToken,
                        userId = loginResponse.user.id,
                        userRole = loginResponse.user.role,
                        userName = loginResponse.user.name
                    )
                    // authState is not rebuilt here, so its token field keeps the earlier value
                    // while currentToken holds the new one.
                    _currentToken.value = loginResponse.token
                    Log.d(TAG, "Token刷新成功")
                    Result.success(loginResponse.token)
                } else {
                    Result.failure(Exception("Token刷新失败"))
                }
            } else {
                Result.failure(Exception("Token刷新失败"))
            }

        } catch (e: Exception) {
            Log.e(TAG, "Token刷新异常", e)
            Result.failure(e)
        }
    }

    /**
     * 保存认证信息到本地
     */
    private fun saveAuthInfo(
        token: String,
        refreshToken: String?,
        userId: String,
        userRole: String,
        userName: String
    ) {
        // All five keys are written through one editor. apply() writes to disk asynchronously,
        // while the in-memory token below is set at once. Passing a null refreshToken to putString
        // removes that key.
        val ctx = context ?: return
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().apply {
            putString(KEY_TOKEN, token)
            putString(KEY_REFRESH_TOKEN, refreshToken)
            putString(KEY_USER_ID, userId)
            putString(KEY_USER_ROLE, userRole)
            putString(KEY_USER_NAME, userName)
            apply()
        }

        // Not reached when context is null, because of the early return above.
        _currentToken.value = token
    }

    /**
     * 清除本地认证信息
     */
    private fun clearAuthInfo() {
        val ctx = context ?: return
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * 使用 SHA-256 对密码进行哈希处理
     */
    private fun hashPassword(password: String): String {
        // Hashes the password's UTF-8 bytes, Kotlin's default for toByteArray. Each of the 32
        // digest bytes becomes two lowercase hex digits, so byte 0x0a becomes "0a" and the result
        // is 64 characters long. The server receives this string, not the plain password.
        val bytes = MessageDigest.getInstance("SHA-256")
            .digest(password.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * 检查是否为开发模式
     */
    private fun isDevelopmentMode(): Boolean {
        // Both checks test the configured base URL; with the default address, or 127.0.0.1,
        // neither substring is present and this returns false.
        return ApiConfig.BASE_URL.contains("10.0.2.2") ||
               ApiConfig.BASE_URL.contains("localhost")
    }

    /**
     * 创建开发用户
     */
    private fun createDevUser(username: String, role: String): UserInfo {
        return UserInfo(
            id = "dev_${System.currentTimeMillis()}",
            name = username,
            role = role,
            email = "$username@dev.com",
            phone = "10000000000",
            avatar = null
        )
    }

    /**
     * 获取当前用户信息
     */
    fun getCurrentUser(): UserInfo? {
        // Id, name and role come from the Authenticated state. Email, phone and avatar are read
        // from preferences under their own keys and are null when context is null or a key is
        // absent. Any other state returns null.
        return when (val state = _authState.value) {
            is AuthState.Authenticated -> {
                val ctx = context
                val prefs = ctx?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                UserInfo(
                    id = state.userId,
                    name = state.userName,
                    role = state.userRole,
                    email = prefs?.getString("user_email", null),
                    phone = prefs?.getString("user_phone", null),
                    avatar = prefs?.getString("user_avatar", null)
                )
            }
            else -> null
        }
    }

    /**
     * 检查是否已登录
     */
    fun isLoggedIn(): Boolean {
        // True for both a restored session and the development fallback, since it checks only the
        // type of authState.
        return _authState.value is AuthState.Authenticated
    }

    /**
     * 获取Token
     */
    fun getToken(): String? {
        // Can be non-null while authState is Unauthenticated, for example after saveToken is
        // called with only a token.
        return _currentToken.value
    }

    /**
     * 保存Token
     */
    fun saveToken(token: String, userId: String? = null, role: String? = null, name: String? = null) {
        // Unlike saveAuthInfo, null arguments are skipped rather than written, so earlier stored
        // values for those keys remain. The refresh token is never touched here.
        val ctx = context ?: return
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().apply {
            putString(KEY_TOKEN, token)
            userId?.let { putString(KEY_USER_ID, it) }
            role?.let { putString(KEY_USER_ROLE, it) }
            name?.let { putString(KEY_USER_NAME, it) }
            apply()
        }
        // currentToken changes on every call, but authState becomes Authenticated only when
        // userId, role and name are all given. saveToken("t") alone changes the token but leaves
        // isLoggedIn as it was.
        _currentToken.value = token
        if (userId != null && role != null && name != null) {
            _authState.value = AuthState.Authenticated(
                userId = userId,
                userRole = role,
                userName = name,
                token = token
            )
        }
    }
}

/*
 * Wraps the login endpoint of ApiClient.authApi in DataManager.ApiResult. HTTP failures and thrown
 * exceptions become Error values instead of propagating. Because the catch takes any Exception,
 * calling before ApiClient.initialize() also returns an Error.
 */
package com.melderen.app.ruanjian.network

import android.util.Log
import com.melderen.app.ruanjian.core.data.DataManager

/**
 * 认证服务类
 * 提供登录和API连接测试功能
 */
object AuthService {
    
    private const val TAG = "AuthService"
    
    /**
     * 用户登录
     */
    suspend fun login(username: String, password: String, userType: String = "parent"): DataManager.ApiResult<TokenResponse> {
        return try {
            Log.d(TAG, "尝试真实API登录: $username")
            
            val request = LoginRequest(
                username = username,
                password = password,
                role = userType
            )
            
            val response = ApiClient.authApi.login(request)
            
            // A 2xx response with an empty body also counts as failure; a 401 yields Error("登录失败:
            // 401").
            if (response.isSuccessful && response.body() != null) {
                val loginData = response.body()!!
                Log.d(TAG, "真实API登录成功: ${loginData.user.name}")
                DataManager.ApiResult.Success(loginData)
            } else {
                Log.w(TAG, "API登录失败: ${response.code()}")
                DataManager.ApiResult.Error("登录失败: ${response.code()}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "登录API调用异常: ${e.message}")
            DataManager.ApiResult.Error("网络连接失败: ${e.message}")
        }
    }
    
    /**
     * 测试API连接
     */
    suspend fun testConnection(): DataManager.ApiResult<String> {
        return try {
            Log.d(TAG, "测试API连接...")
            
            // 用一个无效的登录请求来测试连接，得到任何HTTP响应即视为连接正常
            val request = LoginRequest(
                username = "test",
                password = "test",
                role = "parent"
            )
            
            // Only whether a response arrives matters; a 401 for these placeholder credentials
            // still returns Success, while a timeout or refused connection returns Error.
            val response = ApiClient.authApi.login(request)
            Log.d(TAG, "API连接测试完成 - 状态: ${response.isSuccessful}")
            DataManager.ApiResult.Success("API连接正常")
        } catch (e: Exception) {
            Log.e(TAG, "API连接测试失败: ${e.message}")
            DataManager.ApiResult.Error("连接失败: ${e.message}")
        }
    }
}

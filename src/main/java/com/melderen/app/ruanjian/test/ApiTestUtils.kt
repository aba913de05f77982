/*
 * Runs two diagnostics whose only output is logcat. The first synchronously checks whether the
 * network is available and, if so, logs the configured base URL. The second launches a backend
 * call and logs its success data or its error message. The two calls are independent and can be
 * made in any order.
 */
package com.melderen.app.ruanjian.test

import android.util.Log
import com.melderen.app.ruanjian.core.data.DataManager
import com.melderen.app.ruanjian.network.AuthService
import com.melderen.app.ruanjian.network.NetworkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 同意隐私政策后的网络自检：检查设备联网状态与后端接口连通性，结果写入日志
 */
object ApiTestUtils {

    private const val TAG = "ApiTestUtils"

    /**
     * There is one scope for the whole object, running on IO. SupervisorJob keeps one failed
     * launch from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun testNetworkConnectivity() {
        if (NetworkManager.isNetworkAvailable()) {
            Log.d(TAG, "网络已连接: ${NetworkManager.baseUrl}")
        } else {
            Log.w(TAG, "网络不可用")
        }
    }

    fun testApiConnection() {
        scope.launch {
            when (val result = AuthService.testConnection()) {
                is DataManager.ApiResult.Success -> Log.d(TAG, result.data)
                is DataManager.ApiResult.Error -> Log.w(TAG, result.message)
                is DataManager.ApiResult.Loading -> Unit
            }
        }
    }
}

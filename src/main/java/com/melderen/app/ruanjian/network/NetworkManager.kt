/*
 * Keeps an application context and a base URL that init sets, and reports whether the active
 * network has internet capability. The check returns false before init runs or when no network is
 * active.
 */
package com.melderen.app.ruanjian.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * 网络管理器：保存应用上下文与服务器地址，判断设备当前是否联网
 */
object NetworkManager {

    private var appContext: Context? = null

    var baseUrl: String = ""
        private set

    fun init(context: Context, baseUrl: String) {
        // Storing the application context avoids holding on to an Activity.
        appContext = context.applicationContext
        this.baseUrl = baseUrl
    }

    /**
     * 当前活动网络可以访问互联网时返回 true；未初始化时返回 false
     */
    fun isNetworkAvailable(): Boolean {
        val cm = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

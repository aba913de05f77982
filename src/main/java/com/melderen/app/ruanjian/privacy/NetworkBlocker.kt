/*
 * Gates DNS lookups, raw address reads and URL or operation checks on
 * PrivacyComplianceManager.canMakeNetworkRequest(), logging a warning and returning null or false
 * whenever that check fails. Each call reads the consent state again and nothing is cached, so the
 * answers change as soon as consent is granted or reset.
 */
package com.melderen.app.ruanjian.privacy

import android.util.Log
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * 网络请求拦截器
 * 在用户未同意隐私协议的情况下，阻止网络请求
 */
object NetworkBlocker {
    
    private const val TAG = "NetworkBlocker"
    
    /**
     * 安全的DNS解析
     */
    fun safeGetByName(host: String): InetAddress? {
        // A blocked lookup and an unresolvable host both return null, so callers can't tell the
        // two apart from the result; only the log line differs.
        return if (PrivacyComplianceManager.canMakeNetworkRequest()) {
            try {
                InetAddress.getByName(host)
            } catch (e: UnknownHostException) {
                Log.w(TAG, "DNS解析失败: $host", e)
                null
            }
        } else {
            Log.w(TAG, "DNS解析被阻止：用户尚未同意隐私政策 - $host")
            null
        }
    }
    
    /**
     * 安全的IP地址获取
     */
    fun safeGetAddress(inetAddress: InetAddress): ByteArray? {
        return if (PrivacyComplianceManager.canMakeNetworkRequest()) {
            try {
                // The raw bytes are 4 long for an IPv4 address and 16 for an IPv6 address.
                inetAddress.address
            } catch (e: Exception) {
                Log.w(TAG, "IP地址获取失败", e)
                null
            }
        } else {
            Log.w(TAG, "IP地址获取被阻止：用户尚未同意隐私政策")
            null
        }
    }
    
    /**
     * 检查URL是否可以访问
     */
    fun isUrlAllowed(url: String): Boolean {
        // The url is not parsed or matched against anything; it only appears in the log, so every
        // URL gets the same answer at a given moment.
        val allowed = PrivacyComplianceManager.canMakeNetworkRequest()
        if (!allowed) {
            Log.w(TAG, "URL访问被阻止：用户尚未同意隐私政策 - $url")
        }
        return allowed
    }
    
    /**
     * 检查网络权限是否可用
     */
    fun checkNetworkPermission(operation: String): Boolean {
        val allowed = PrivacyComplianceManager.canMakeNetworkRequest()
        if (!allowed) {
            Log.w(TAG, "网络操作被阻止：用户尚未同意隐私政策 - $operation")
        }
        return allowed
    }
}

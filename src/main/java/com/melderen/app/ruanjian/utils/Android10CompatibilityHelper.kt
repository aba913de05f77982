/*
 * Logs the Android version and device, then runs three checks in a fixed order (scoped storage,
 * permissions, network security config), and all of them append to one shared issues list. On
 * their normal path the checks only log, and a check adds an entry only when its own body throws.
 * The result wraps that list, the SDK level and a "manufacturer model" string. The outer catch
 * turns any other exception into one more issue and an incompatible result.
 */
package com.melderen.app.ruanjian.utils

import android.content.Context
import android.os.Build
import android.util.Log

/**
 * Android 10兼容性检查工具
 */
object Android10CompatibilityHelper {

    private const val TAG = "Android10Compat"

    /**
     * 检查Android版本是否为10
     */
    fun isAndroid10(): Boolean {
        // Exact match on API 29 (Q), so this returns false on Android 11 and later.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }

    /**
     * 检查Android版本是否为10或更高
     */
    fun isAndroid10OrHigher(): Boolean {
        // True on API 29 and every later level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * 执行兼容性检查
     */
    fun performCompatibilityCheck(context: Context): CompatibilityResult {
        Log.d(TAG, "Performing Android 10 compatibility check...")
        Log.d(TAG, "Android Version: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
        Log.d(TAG, "Device: ${Build.MANUFACTURER} ${Build.MODEL}")

        // Each private check adds at most one message here, so the list holds between zero and
        // three check messages.
        val issues = mutableListOf<String>()

        // The outer catch is reached only by exceptions thrown outside the checks' own try blocks;
        // it appends a message and returns isCompatible = false.
        try {
            // 检查scoped storage兼容性
            checkScopedStorageCompatibility(context, issues)

            // 检查权限兼容性
            checkPermissionCompatibility(context, issues)

            // 检查网络安全配置
            checkNetworkSecurityConfig(context, issues)

            Log.d(TAG, "Compatibility check completed. Issues found: ${issues.size}")
            // isCompatible depends only on the list being empty: zero issues gives true, and one
            // failed package lookup gives false with "Permission check failed".
            return CompatibilityResult(issues.isEmpty(), issues, Build.VERSION.SDK_INT, "${Build.MANUFACTURER} ${Build.MODEL}")

        } catch (e: Exception) {
            Log.e(TAG, "Error during compatibility check", e)
            issues.add("Compatibility check failed: ${e.message}")
            return CompatibilityResult(false, issues, Build.VERSION.SDK_INT, "${Build.MANUFACTURER} ${Build.MODEL}")
        }
    }

    /**
     * 检查scoped storage兼容性
     */
    private fun checkScopedStorageCompatibility(context: Context, issues: MutableList<String>) {
        // Below API 29 this check does nothing and adds no issue.
        if (isAndroid10OrHigher()) {
            Log.d(TAG, "Checking scoped storage compatibility...")

            try {
                // 读取应用的目标SDK版本
                val appInfo = context.applicationInfo
                Log.d(TAG, "App target SDK: ${appInfo.targetSdkVersion}")

                // Only logs; no issue is added whether the target SDK is below or above 29.
                if (appInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
                    Log.d(TAG, "App targets Android 10+, scoped storage should be handled")
                }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to check scoped storage compatibility", e)
                issues.add("Scoped storage check failed")
            }
        }
    }

    /**
     * 检查权限兼容性
     */
    private fun checkPermissionCompatibility(context: Context, issues: MutableList<String>) {
        Log.d(TAG, "Checking permission compatibility...")

        try {
            // Flags 0 asks for no extra package data; if the lookup throws, for example because
            // the package is not found, it becomes a single issue entry.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            Log.d(TAG, "App version: ${packageInfo.versionName} (${packageInfo.versionCode})")

        } catch (e: Exception) {
            Log.w(TAG, "Failed to check permission compatibility", e)
            issues.add("Permission check failed")
        }
    }

    /**
     * 检查网络安全配置
     */
    private fun checkNetworkSecurityConfig(context: Context, issues: MutableList<String>) {
        Log.d(TAG, "Checking network security config...")

        try {
            val appInfo = context.applicationInfo

            // API 28 (P) and above only logs; a lower target is not reported as an issue.
            if (appInfo.targetSdkVersion >= Build.VERSION_CODES.P) { // Android 9+
                Log.d(TAG, "App targets Android 9+, network security config should be properly configured")
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to check network security config", e)
            issues.add("Network security config check failed")
        }
    }

    /**
     * 兼容性检查结果
     */
    data class CompatibilityResult(
        val isCompatible: Boolean,
        val issues: List<String>,
        val androidVersion: Int,
        val deviceInfo: String
    )
}

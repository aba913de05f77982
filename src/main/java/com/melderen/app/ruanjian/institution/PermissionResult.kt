package com.melderen.app.ruanjian.institution

/**
 * 权限检查结果
 */
sealed class PermissionResult {
    /**
     * 权限检查通过
     */
    object Granted : PermissionResult()
    
    /**
     * 权限检查被拒绝
     */
    data class Denied(
        val reason: String,
        val upgradeAction: String
    ) : PermissionResult()
    
    /**
     * 额度已用完
     */
    data class QuotaExceeded(
        val currentUsage: Int,
        val maxQuota: Int,
        val resetDate: String
    ) : PermissionResult()
}

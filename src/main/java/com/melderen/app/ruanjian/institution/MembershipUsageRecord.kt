/*
 * Immutable record of one action an institution took on a named target, together with a remaining
 * quota count.
 */
package com.melderen.app.ruanjian.institution

data class MembershipUsageRecord(
    val id: String,
    val institutionId: String,
    val action: String,        // 行为类型
    val targetId: String,      // 目标ID
    val targetName: String,    // 目标名称
    val usageTime: String,     // 使用时间
    val remainingQuota: Int    // 剩余额度
)

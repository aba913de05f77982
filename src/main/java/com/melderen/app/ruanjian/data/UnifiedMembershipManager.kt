/*
 * Keeps per-user membership state and a purchase log in process memory, keyed by user type plus
 * id, and applies upgrades, quota spending, monthly refills and expiry downgrades to that state.
 * Each mutating method first calls getMembershipInfo, which lazily creates a FREE record, then
 * stores a copied MembershipInfo back under the same key. Only upgradeMembership appends to
 * upgradeRecords and pushes state to SharedDataRepository; consumption, refills and expiry
 * downgrades change only the local map.
 */
package com.melderen.app.ruanjian.data

import java.util.Calendar
import java.util.Date

/**
 * 统一会员管理系统
 */
object UnifiedMembershipManager {
    
    // 会员数据库（内存）
    private val membershipDatabase = mutableMapOf<String, MembershipInfo>()
    
    // 升级记录
    private val upgradeRecords = mutableListOf<MembershipUpgradeRecord>()
    
    /**
     * 获取用户会员信息（不存在时创建免费会员并保存）
     */
    fun getMembershipInfo(userId: String, userType: UserType): MembershipInfo {
        val key = "${userType.name}_$userId"
        // getOrPut stores the default record, so even a read such as checkMembershipExpiry adds a
        // FREE entry for an unknown user, which raises totalMembers.
        return membershipDatabase.getOrPut(key) {
            MembershipInfo(
                userId = userId,
                userType = userType,
                currentLevel = UnifiedMembershipLevel.FREE
            )
        }
    }
    
    /**
     * 升级会员
     */
    fun upgradeMembership(
        userId: String,
        userType: UserType,
        newLevel: UnifiedMembershipLevel,
        paymentMethod: String,
        transactionId: String,
        promotionCode: String? = null
    ): Boolean {
        val key = "${userType.name}_$userId"
        val currentInfo = getMembershipInfo(userId, userType)
        
        // 检查升级有效性
        if (newLevel.level <= currentInfo.currentLevel.level) {
            return false // 不能降级或同级升级
        }
        
        // 计算升级费用
        val originalAmount = newLevel.price
        var discountAmount = 0.0
        var finalAmount = originalAmount
        
        // 处理优惠码
        if (promotionCode != null) {
            // applyPromotionCode returns the amount to subtract, not the final price. A 30% code
            // on INTERMEDIATE's 88.0 gives a discount of about 26.4 and a finalAmount of about
            // 61.6, while an unknown code returns 0.0 and leaves the full price.
            discountAmount = applyPromotionCode(promotionCode, originalAmount)
            finalAmount = originalAmount - discountAmount
        }
        
        // 创建升级记录
        val upgradeRecord = MembershipUpgradeRecord(
            id = "upgrade_${System.currentTimeMillis()}",
            userId = userId,
            userType = userType,
            fromLevel = currentInfo.currentLevel,
            toLevel = newLevel,
            upgradeDate = Date(),
            amount = finalAmount,
            paymentMethod = paymentMethod,
            transactionId = transactionId,
            promotionCode = promotionCode,
            discount = discountAmount
        )
        // The record is logged before the member state is replaced, and its amount is the
        // post-discount figure.
        upgradeRecords.add(upgradeRecord)
        
        // 更新会员信息
        val newExpiryDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, 1)
        }.time
        
        // The quota is set to the new tier's full monthly count instead of being added to what
        // remained, and totalSpent accumulates finalAmount.
        val updatedInfo = currentInfo.copy(
            currentLevel = newLevel,
            expiryDate = newExpiryDate,
            contactViewsRemaining = newLevel.monthlyContactViews,
            monthlyViewCount = 0,
            lastViewCountResetDate = Date(),
            totalSpent = currentInfo.totalSpent + finalAmount
        )
        
        membershipDatabase[key] = updatedInfo
        
        // 同步到SharedDataRepository
        syncToRepository(userId, userType, updatedInfo)
        
        println("✅ 会员升级成功: $userId (${userType.name}) -> ${newLevel.displayName}")
        return true
    }
    
    /**
     * 消耗联系方式查看次数
     */
    fun consumeContactView(userId: String, userType: UserType): Boolean {
        val key = "${userType.name}_$userId"
        val currentInfo = getMembershipInfo(userId, userType)
        
        // Users on FREE or BASIC start with 0 remaining, so they always get false here. A false
        // result leaves the stored record unchanged.
        if (currentInfo.contactViewsRemaining <= 0) {
            return false
        }
        
        val updatedInfo = currentInfo.copy(
            contactViewsRemaining = currentInfo.contactViewsRemaining - 1,
            monthlyViewCount = currentInfo.monthlyViewCount + 1
        )
        
        membershipDatabase[key] = updatedInfo
        return true
    }
    
    /**
     * 重置月度次数
     */
    fun resetMonthlyViews(userId: String, userType: UserType) {
        val key = "${userType.name}_$userId"
        val currentInfo = getMembershipInfo(userId, userType)
        
        // This refills the quota to the current tier's count regardless of prior use. Nothing here
        // reads lastViewCountResetDate, so the caller decides when a month has passed.
        val updatedInfo = currentInfo.copy(
            contactViewsRemaining = currentInfo.currentLevel.monthlyContactViews,
            monthlyViewCount = 0,
            lastViewCountResetDate = Date()
        )
        
        membershipDatabase[key] = updatedInfo
    }
    
    /**
     * 检查会员有效期
     */
    fun checkMembershipExpiry(userId: String, userType: UserType): Boolean {
        val info = getMembershipInfo(userId, userType)
        // FREE returns false immediately because it has no expiry to check.
        if (info.currentLevel == UnifiedMembershipLevel.FREE) return false
        
        val now = Date()
        val expiryDate = info.expiryDate
        // A null expiryDate on a paid tier counts as not expired. When the date has passed, the
        // record drops to FREE with 0 views, while monthlyViewCount and totalSpent are kept, and
        // this path does not call syncToRepository.
        return if (expiryDate != null && now.after(expiryDate)) {
            // 已过期，降级到免费会员
            val key = "${userType.name}_$userId"
            membershipDatabase[key] = info.copy(
                currentLevel = UnifiedMembershipLevel.FREE,
                expiryDate = null,
                contactViewsRemaining = 0
            )
            true // 已过期
        } else {
            false // 未过期或无有效期
        }
    }
    
    /**
     * 应用优惠码
     */
    private fun applyPromotionCode(code: String, originalPrice: Double): Double {
        // 简化的优惠码逻辑
        return when (code.uppercase()) {
            "NEW2024" -> originalPrice * 0.2  // 8折
            "VIP50" -> 50.0                  // 减50元
            "FRIEND30" -> originalPrice * 0.3 // 7折
            else -> 0.0
        }
    }
    
    /**
     * 同步到SharedDataRepository
     */
    private fun syncToRepository(userId: String, userType: UserType, info: MembershipInfo) {
        // Each branch updates the shared repository only when a profile with this id already
        // exists there; otherwise the in-memory upgrade still counts as successful.
        when (userType) {
            UserType.PARENT -> {
                // 仅在家长已存在时更新
                if (SharedDataRepository.getParentById(userId) != null) {
                    SharedDataRepository.updateParentMembership(
                        parentId = userId,
                        level = info.currentLevel,
                        contactViews = info.contactViewsRemaining,
                        expiryDate = info.expiryDate
                    )
                }
            }
            UserType.INSTITUTION -> {
                // 同步机构会员信息
                if (SharedDataRepository.getInstitutionProfile(userId) != null) {
                    SharedDataRepository.updateInstitutionMembership(
                        institutionId = userId,
                        level = info.currentLevel,
                        contactViews = info.contactViewsRemaining,
                        expiryDate = info.expiryDate
                    )
                }
            }
        }
    }
    
    /**
     * 获取会员升级历史
     */
    fun getUpgradeHistory(userId: String, userType: UserType): List<MembershipUpgradeRecord> {
        // Records are returned newest first, and a user with no upgrades gets an empty list.
        return upgradeRecords
            .filter { it.userId == userId && it.userType == userType }
            .sortedByDescending { it.upgradeDate }
    }
    
    /**
     * 统计会员数量
     */
    fun getMembershipStatistics(): Map<String, Any> {
        val totalMembers = membershipDatabase.size
        val paidMembers = membershipDatabase.count { it.value.currentLevel != UnifiedMembershipLevel.FREE }
        val totalRevenue = upgradeRecords.sumOf { it.amount }
        val levelDistribution = membershipDatabase.values
            .groupBy { it.currentLevel }
            .mapValues { it.value.size }
        
        // With 4 stored records of which 1 is paid, conversionRate is 1 * 1.0 / 4 * 100 = 25.0,
        // and multiplying by 1.0 first keeps integer division from truncating the result to 0.
        // levelDistribution contains only tiers that have at least one member.
        return mapOf(
            "totalMembers" to totalMembers,
            "paidMembers" to paidMembers,
            "conversionRate" to (if (totalMembers > 0) (paidMembers * 1.0 / totalMembers * 100) else 0.0),
            "totalRevenue" to totalRevenue,
            "levelDistribution" to levelDistribution
        )
    }
}

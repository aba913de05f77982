/*
 * Defines six ordered membership tiers, each carrying a rank, a monthly quota of contact views, a
 * monthly price, a display color and a badge. It also maps each tier to a list of benefit labels
 * that depends on the user type. getBenefits dispatches on UserType to one of two private tables,
 * and each table switches on the tier itself.
 */
package com.melderen.app.ruanjian.data

/**
 * 统一会员等级枚举（简化版）
 */
enum class UnifiedMembershipLevel(
    val displayName: String,
    val level: Int,
    val monthlyContactViews: Int,  // 每月可查看联系方式的次数
    val price: Double,             // 月付价格（人民币）
    val color: String,             // 等级颜色
    val badgeIcon: String          // 徽章图标
) {
    /**
     * The level numbers run from 0 to 5 in declaration order, and UnifiedMembershipManager
     * compares them to allow only upward moves, so a new tier needs a level above any tier it
     * should outrank. FREE and BASIC both have a quota of 0, which the manager copies into
     * contactViewsRemaining, so users on these tiers can never consume a view.
     */
    FREE("免费会员", 0, 0, 0.0, "#999999", "👤"),
    BASIC("基础会员", 1, 0, 38.0, "#5DADE2", "🥉"),
    JUNIOR("初级会员", 2, 30, 68.0, "#52BE80", "🥈"),
    INTERMEDIATE("中级会员", 3, 60, 88.0, "#F39C12", "🥇"),
    SENIOR("高级会员", 4, 180, 138.0, "#E74C3C", "💎"),
    VIP("至尊会员", 5, 200, 188.0, "#9B59B6", "👑");

    /**
     * 获取该等级的功能权益
     */
    fun getBenefits(userType: UserType): List<String> {
        // The when is used as an expression with no else branch, so adding a UserType value stops
        // compilation here until that value gets its own benefit table.
        return when (userType) {
            UserType.PARENT -> getParentBenefits()
            UserType.INSTITUTION -> getInstitutionBenefits()
        }
    }

    private fun getParentBenefits(): List<String> {
        // Each branch builds a fresh list on every call. For JUNIOR and above, the counts written
        // in the labels (30, 60, 180, 200) repeat monthlyContactViews, so changing a quota means
        // editing these strings as well.
        return when (this) {
            FREE -> listOf(
                "查看教师基本信息",
                "浏览课程资料",
                "基础课程推荐"
            )
            BASIC -> listOf(
                "浏览所有认证教师",
                "课程评价查看",
                "教学经验查看",
                "基础数据分析"
            )
            JUNIOR -> listOf(
                "30名教师联系方式",
                "课程智能提醒",
                "客服优先响应",
                "学习报告生成"
            )
            INTERMEDIATE -> listOf(
                "60名教师联系方式",
                "专属客服支持",
                "优先课程预约",
                "专属学习顾问"
            )
            SENIOR -> listOf(
                "180名教师联系方式",
                "VIP专属客服",
                "课程优先安排",
                "定制学习方案"
            )
            VIP -> listOf(
                "200名教师联系方式",
                "1对1专属顾问",
                "优先推荐顶级教师",
                "全程学习跟踪",
                "专属活动权益"
            )
        }
    }

    private fun getInstitutionBenefits(): List<String> {
        // This table has the same shape as the parent table, and its JUNIOR-to-VIP labels likewise
        // repeat each tier's monthlyContactViews figure.
        return when (this) {
            FREE -> listOf(
                "基础机构展示",
                "查看生源需求（付费）",
                "基础数据统计"
            )
            BASIC -> listOf(
                "查看所有生源需求",
                "基础推广支持",
                "数据分析报表",
                "客服支持"
            )
            JUNIOR -> listOf(
                "30个生源联系方式",
                "推广优先展示",
                "营销工具使用",
                "专属客服"
            )
            INTERMEDIATE -> listOf(
                "60个生源联系方式",
                "首页推荐位",
                "高级营销工具",
                "数据深度分析"
            )
            SENIOR -> listOf(
                "180个生源联系方式",
                "黄金推荐位",
                "全套营销方案",
                "专属运营顾问"
            )
            VIP -> listOf(
                "200个生源联系方式",
                "顶部固定展示",
                "定制推广方案",
                "1对1运营支持",
                "品牌联合推广"
            )
        }
    }
}

package com.melderen.app.ruanjian.institution

/**
 * 推广类型枚举
 */
enum class PromotionType {
    /**
     * Adding a constant breaks every exhaustive when over this type until it is handled.
     */
    FLOWER_BOOST,    // 鲜花助力
    TOP_RANKING,     // 热门置顶
    HIGHLIGHT,       // 课程高亮
    FEATURED         // 精选推荐
}

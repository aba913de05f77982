package com.melderen.app.ruanjian.data

/**
 * 积分变动类型
 */
enum class PointsType {
    /**
     * Display names for every value are mapped in PointsData.getPointsTypeDisplayName; a new value
     * must be added there for the when to compile.
     */
    INVITE_USER,        // 邀请用户
    VIEW_TEACHER,       // 查看教师
    REGISTER_BONUS,     // 注册赠送
    DAILY_SIGNIN,       // 每日签到
    PUBLISH_DEMAND,     // 发布需求
    PUBLISH_COURSE,     // 发布课程
    OTHER              // 其他
}

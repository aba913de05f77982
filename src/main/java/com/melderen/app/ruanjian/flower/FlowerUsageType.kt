/*
 * Lists the paid features, each pairing a fixed flower cost with a text description.
 */
package com.melderen.app.ruanjian.flower

/**
 * 鲜花消费场景
 */
enum class FlowerUsageType(val cost: Int, val description: String) {
    HOLLAND_TEST(20, "霍兰德职业倾向测试"),
    VIEW_CONTACT(10, "查看联系方式"),
    PREMIUM_MESSAGE(5, "发送高级消息"),
    UNLOCK_COURSE(30, "解锁课程"),
    PRIORITY_RANKING(50, "优先排名展示"),
    CERTIFICATION_EXPEDITE(100, "认证加急处理"),
    /**
     * At 200 flowers, this costs twice the wallet's 100-flower starting balance.
     */
    MONTHLY_VIP(200, "月度VIP会员"),
    REFRESH_LISTING(15, "刷新信息展示"),
    BOOST_PROFILE(25, "提升个人资料曝光")
}

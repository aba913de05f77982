package com.melderen.app.ruanjian.data

/**
 * 评价标签数据
 */
object ReviewTags {
    // 老师相关标签
    private val teacherTags = listOf(
        "教学认真",
        "耐心负责",
        "方法有效",
        "成绩提升",
        "专业能力强",
        "经验丰富",
        "亲和力强",
        "及时反馈"
    )
    
    // 机构相关标签
    private val institutionTags = listOf(
        "环境良好",
        "师资优秀",
        "服务到位",
        "课程完善",
        "价格合理",
        "管理规范",
        "值得推荐",
        "效果显著"
    )
    
    /**
     * 获取老师评价标签
     */
    fun getTeacherTags(): List<String> = teacherTags
    
    /**
     * 获取机构评价标签
     */
    fun getInstitutionTags(): List<String> = institutionTags
}

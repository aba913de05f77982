package com.melderen.app.ruanjian.data

/**
 * 需求大厅筛选条件
 */
data class DemandFilter(
    // 科目多选
    val subjects: Set<String> = emptySet(),
    // 年级段多选
    val gradeLevels: Set<String> = emptySet()
)

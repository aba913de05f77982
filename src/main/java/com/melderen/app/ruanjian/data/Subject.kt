/*
 * Lists subjects with their Chinese display names; the companion returns Chinese, math and English
 * as the default list.
 */
package com.melderen.app.ruanjian.data

/**
 * 科目枚举
 */
enum class Subject(val displayName: String) {
    CHINESE("语文"),
    MATH("数学"),
    ENGLISH("英语"),
    PHYSICS("物理"),
    CHEMISTRY("化学"),
    HISTORY("历史"),
    GEOGRAPHY("地理"),
    BIOLOGY("生物"),
    POLITICS("政治");

    companion object {
        /** 录入成绩时默认列出的主科 */
        fun getDefaultSubjects(): List<Subject> = listOf(CHINESE, MATH, ENGLISH)
    }
}

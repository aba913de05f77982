/*
 * Lists teaching honours, each with a display label and a fixed score.
 */
package com.melderen.app.ruanjian.data

/**
 * 教学荣誉及贡献
 */
enum class TeachingAchievement(val displayName: String, val score: Int) {
    EXAM_SETTER("中高考出题人", 500),
    EXAM_GRADER("中高考阅卷人", 300),
    PUBLICATION("出版物", 100),
    TEXTBOOK_AUTHOR("通用教材作者", 50),
}

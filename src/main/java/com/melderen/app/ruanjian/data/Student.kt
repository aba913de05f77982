/*
 * Defines an immutable student record with subject needs, goals, and optional scores and avatar.
 */
package com.melderen.app.ruanjian.data

data class Student(
    val id: String,
    val name: String,
    val school: String,
    val grade: String,
    val className: String,
    val subjects: List<SubjectNeed>,
    val learningGoals: String,
    val recentScores: List<ExamScore> = emptyList(),
    val avatar: String = ""
)

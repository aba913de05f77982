/*
 * Holds a child's profile; recentScores defaults to empty and age is text.
 */
package com.melderen.app.ruanjian.teacher

data class ChildInfo(
    val name: String,
    val grade: String,
    val school: String,
    val age: String,
    val subjects: List<String>,
    val description: String,
    val recentScores: List<SubjectScore> = emptyList()
)

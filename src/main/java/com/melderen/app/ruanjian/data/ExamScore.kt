/*
 * Stores one exam result, with score read against its own totalScore.
 */
package com.melderen.app.ruanjian.data

data class ExamScore(
    val subject: String,
    val score: Int,
    val totalScore: Int,
    val examDate: String,
    val examType: String
)

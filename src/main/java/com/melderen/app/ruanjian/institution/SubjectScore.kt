/*
 * Pairs a subject name with its list of ScoreInfo exam results.
 */
package com.melderen.app.ruanjian.institution

data class SubjectScore(
    val subject: String,           // 科目
    val scores: List<ScoreInfo>    // 该科目的所有成绩
)

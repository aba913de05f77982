/*
 * Holds the seven component scores, the weighted total and the multiplier TeacherScoringSystem
 * applied.
 */
package com.melderen.app.ruanjian.teacher

data class TeacherScore(
    val educationScore: Int,
    val ageScore: Int,
    val awardScore: Int,
    val experienceScore: Int,
    val genderBonus: Int,
    val qualificationScore: Int,
    val achievementScore: Int,
    val totalScore: Int,
    val weight: Double
)

/*
 * Groups one subject name with the list of its exam results.
 */
package com.melderen.app.ruanjian.teacher

data class SubjectScore(
    val subject: String,
    val scores: List<ScoreInfo>
)

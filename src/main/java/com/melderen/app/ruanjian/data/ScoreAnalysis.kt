/*
 * Bundles one child's recent scores in a subject with their average, trend and a recommendation.
 */
package com.melderen.app.ruanjian.data

data class ScoreAnalysis(
    val childId: String,
    val subject: Subject,
    val recentScores: List<ScoreRecord>,
    val averageScore: Double,
    val trend: ScoreTrend,
    val recommendation: String
)

/*
 * One exam result: its name, the score earned and the maximum score.
 */
package com.melderen.app.ruanjian.teacher

data class ScoreInfo(
    val examName: String,
    val score: Int,
    val fullScore: Int
)

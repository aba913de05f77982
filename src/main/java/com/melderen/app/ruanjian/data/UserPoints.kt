/*
 * Holds a user's point balance: total, available and used.
 */
package com.melderen.app.ruanjian.data

data class UserPoints(
    val userId: String,
    val totalPoints: Int,
    val availablePoints: Int,
    val usedPoints: Int
)

/*
 * Immutable per-user record of a balance with purchased and consumed totals.
 */
package com.melderen.app.ruanjian.admin

data class UserFlowerInfo(
    val userId: String,
    val userName: String,
    val userType: String,
    val balance: Int,
    val totalPurchased: Int,
    val totalConsumed: Int
)

/*
 * Holds membership type, expiry, days remaining and benefits; all fields required.
 */
package com.melderen.app.ruanjian.data

import java.util.Date

data class MembershipNotificationInfo(
    val membershipType: String,
    val expiryDate: Date,
    val remainingDays: Int,
    val benefits: List<String>
)

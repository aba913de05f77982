/*
 * Holds one income entry for a teacher, tied to a lesson record by recordId, with gross amount,
 * platform fee and net income.
 */
package com.melderen.app.ruanjian.teacher

import java.util.Date

data class IncomeDetail(
    val id: String,
    val teacherId: String,
    val recordId: String,
    val studentName: String,
    val subject: String,
    val date: Date,
    val amount: Double,
    val platformFee: Double,
    val netIncome: Double,
    val status: IncomeStatus
)

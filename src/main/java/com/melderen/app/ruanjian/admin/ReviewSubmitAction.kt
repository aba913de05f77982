/*
 * Submit callback that passes the record id, together with the status and comments currently held
 * in the two shared states, to onReview.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CertificationDatabase

internal class ReviewSubmitAction(
    private val onReview: (String, CertificationDatabase.CertificationStatus, String) -> Unit,
    private val record: CertificationDatabase.CertificationRecord,
    private val selectedStatus: MutableState<CertificationDatabase.CertificationStatus>,
    private val reviewComments: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Both states are read when the callback runs, not when it is built, so the latest
        // selection and typed comments are sent in the order id, status, comments.
        onReview(record.id, selectedStatus.value, reviewComments.value)
    }
}

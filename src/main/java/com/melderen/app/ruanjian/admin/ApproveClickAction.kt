/*
 * Packages an approve button's click as a no-argument function that sends an APPROVED status to
 * onReview, together with the comment text obtained from the shared state.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CertificationDatabase
import kotlin.Unit

class ApproveClickAction(
    private val onReview: (CertificationDatabase.CertificationStatus, String) -> Unit,
    private val reviewComments: MutableState<String>
) : () -> Unit {
    override operator fun invoke() = onReview(CertificationDatabase.CertificationStatus.APPROVED, certificationComments(reviewComments))
}

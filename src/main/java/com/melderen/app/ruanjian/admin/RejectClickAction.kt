/*
 * Mirrors the approve action: a no-argument click handler that sends a REJECTED status and the
 * comment text obtained from the shared state to onReview.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CertificationDatabase
import kotlin.Unit

class RejectClickAction(
    private val onReview: (CertificationDatabase.CertificationStatus, String) -> Unit,
    private val reviewComments: MutableState<String>
) : () -> Unit {
    override operator fun invoke() = onReview(CertificationDatabase.CertificationStatus.REJECTED, certificationComments(reviewComments))
}

/*
 * Records the review outcome for one certification record, then hides the detail view by clearing
 * the shared visibility flag.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.CertificationDatabase

/** Submits a certification review and closes the detail dialog. */
internal fun reviewTeacherCertification(
    selectedRecord: CertificationDatabase.CertificationRecord,
    status: CertificationDatabase.CertificationStatus,
    comments: String,
    showCertificationDetail: MutableState<Boolean>
) {
    // The reviewer id is the fixed string "admin" for every review sent from here.
    CertificationDatabase.reviewRecord(
        recordId = selectedRecord.id,
        status = status,
        reviewerId = "admin",
        comments = comments
    )
    showCertificationDetail.value = false
}

/*
 * Builds a TeacherCertification from the current values of caller-owned form states and passes it
 * to the submit callback. As a () -> Unit, an instance can be passed wherever a no-argument
 * handler is expected.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class CertificationSubmitAction(
        private val onSubmitCertification: (TeacherCertification) -> Unit,
        private val realName: MutableState<String>,
        private val idNumber: MutableState<String>,
        private val selectedEducation: MutableState<String>,
        private val teachingYears: MutableState<String>,
        private val selectedSubjects: MutableState<Set<String>>,
        private val hourlyRate: MutableState<String>
) : () -> Unit {
    /**
     * States are read at call time, not at construction, so the latest edits are sent. The subject
     * set becomes a list in the set's iteration order.
     */
    override fun invoke() {
        // The ID card images are left empty here, and every submission starts as
        // PENDING_VERIFICATION.
        val certification = TeacherCertification(
            realName = realName.value,
            idNumber = idNumber.value,
            idCardFrontUrl = "",
            idCardBackUrl = "",
            certificationDate = null,
            verificationStatus = TeacherStatus.PENDING_VERIFICATION,
            educationBackground = selectedEducation.value,
            teachingYears = teachingYears.value,
            specialtyFields = selectedSubjects.value.toList(),
            hourlyRate = hourlyRate.value
        )

        // Handling of the built record, such as storing or sending it, is left entirely to this
        // callback.
        onSubmitCertification(certification)
    }
}

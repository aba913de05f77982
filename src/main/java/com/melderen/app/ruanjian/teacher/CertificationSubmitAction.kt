package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

/**
 * Reads the current form state at tap time rather than at construction, so the latest edits are
 * always submitted.
 */
class CertificationSubmitAction(
        private val onSubmitCertification: (TeacherCertification) -> Unit,
        private val realName: MutableState<String>,
        private val idNumber: MutableState<String>,
        private val selectedEducation: MutableState<String>,
        private val teachingYears: MutableState<String>,
        private val selectedSubjects: MutableState<Set<String>>,
        private val hourlyRate: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Phone, email and photo are left empty here, and every submission starts as
        // PENDING_VERIFICATION.
        val certification = TeacherCertification(
            realName = realName.value,
            idNumber = idNumber.value,
            phoneNumber = "",
            email = "",
            photo = null,
            status = TeacherStatus.PENDING_VERIFICATION,
            education = selectedEducation.value,
            teachingYears = teachingYears.value,
            subjects = selectedSubjects.value.toList(),
            hourlyRate = hourlyRate.value
        )

        onSubmitCertification(certification)
    }
}

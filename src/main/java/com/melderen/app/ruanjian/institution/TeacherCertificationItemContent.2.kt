/*
 * Draws one lazy-list row per certification type, reading the teacher's status and passing a
 * remembered click handler that holds the shared selection states.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class TeacherCertificationItemContent(
    private val items: Array<Any?>,
    private val selectedCertificationType: MutableState<InstitutionTeacherCertificationType?>,
    private val showSingleCertification: MutableState<Boolean>,
    private val currentTeacher: MutableState<InstitutionTeacher>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the array holds anything other than certification types.
        val certType = items[index] as InstitutionTeacherCertificationType
        // A type missing from the status map is shown as NOT_STARTED.
        val status = currentTeacher.value.certificationStatus[certType]
            ?: TeacherCertificationStatus.NOT_STARTED
        // Keyed on the type and both states, so the handler is rebuilt only when one changes.
        val onClick = remember(
            selectedCertificationType,
            certType,
            showSingleCertification,
        ) {
            CertificationItemClick(
                certType = certType,
                selectedCertificationType = selectedCertificationType,
                showSingleCertification = showSingleCertification,
            )
        }
        CertificationItemCard(
            certType = certType,
            status = status,
            onClick = onClick,
        )
    }
}

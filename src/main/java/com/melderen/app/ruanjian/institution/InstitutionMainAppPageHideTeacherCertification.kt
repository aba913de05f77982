/*
 * Callback that sets the shared showTeacherCertificationManagement state to false, so composables
 * reading it recompose.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionMainAppPageHideTeacherCertification(
    private val showTeacherCertificationManagement: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTeacherCertificationManagement.value = false
    }
}

/*
 * Callback that sets showTeacherCertificationManagement to true, the counterpart of the callback
 * that sets the same state to false.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionMainAppPageShowTeacherCertification(
    private val showTeacherCertificationManagement: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTeacherCertificationManagement.value = true
    }
}

/*
 * A click handler usable as () -> Unit that opens the add-teacher dialog by setting the shared
 * flag to true.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class InstitutionTeacherCertificationSystemAddTeacherClick(
    private val showAddTeacherDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddTeacherDialog.value = true
    }
}

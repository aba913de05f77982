/*
 * Click handler that writes one fixed status into a shared MutableState. Each option gets its own
 * instance, so choosing it replaces the current selection and prompts any reader of that state to
 * recompose.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CertificationDatabase

internal class CertificationStatusSelection(
    private val status: CertificationDatabase.CertificationStatus,
    private val selectedStatus: MutableState<CertificationDatabase.CertificationStatus>
) : () -> Unit {
    override fun invoke() {
        selectedStatus.value = status
    }
}

/*
 * Confirm action for the clear-data dialog: it wipes all stored certification data, then closes
 * the dialog by resetting its shared visibility flag.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CertificationDatabase

internal class ClearAllDataClick(
    val showClearDialogState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        CertificationDatabase.clearAllData()
        showClearDialogState.value = false
        return
    }
}

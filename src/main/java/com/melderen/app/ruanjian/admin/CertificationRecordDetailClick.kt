/*
 * Click action that opens the detail view for one record: it stores that record as the current
 * selection, then raises the shared flag that shows the detail.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CertificationDatabase

internal class CertificationRecordDetailClick(
    val record: CertificationDatabase.CertificationRecord,
    val selectedRecordState: MutableState<CertificationDatabase.CertificationRecord?>,
    val showRecordDetailState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        selectedRecordState.value = record
        showRecordDetailState.value = true
        return
    }
}

/*
 * Renders one row of a lazy list of certification records: it looks up the record by index and
 * draws its card, with a click action that selects that record and shows its detail.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.CertificationDatabase

class CertificationRecordItemContent(
    val items: List<CertificationDatabase.CertificationRecord>,
    val selectedRecordState: MutableState<CertificationDatabase.CertificationRecord?>,
    val showRecordDetailState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within the items list, or the lookup throws.
        val record = items[index]
        CertificationRecordCard(
            record,
            CertificationRecordDetailClick(
                record,
                selectedRecordState,
                showRecordDetailState
            )
        )
    }
}

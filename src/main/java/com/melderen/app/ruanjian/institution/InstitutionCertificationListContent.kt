/*
 * Fills a lazy list with one clickable card per certification record, then a trailing spacer,
 * handing the shared selection, payment-dialog and detail state holders to each card's click
 * handler.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class InstitutionCertificationListContent(
    val currentRecords: MutableState<List<InstitutionCertificationRecord>>,
    val selectedCertificationType: MutableState<InstitutionCertificationType?>,
    val showPaymentDialog: MutableState<Boolean>,
    val showCertificationDetail: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Reading the state once keeps the item count and index lookups on the same list.
        val records = currentRecords.value
        listScope.items(records.size) { index ->
            val record = records[index]
            InstitutionCertificationItemCard(
                record = record,
                onClick = InstitutionCertificationItemClick(
                    record,
                    selectedCertificationType,
                    showPaymentDialog,
                    showCertificationDetail
                )
            )
        }
        // Appended after every record, so it still appears when the list is empty.
        listScope.item { InstitutionCertificationBottomSpacer() }
    }
}

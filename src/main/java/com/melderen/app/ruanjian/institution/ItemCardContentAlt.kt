/*
 * Draws one certification card per lazy-list index by taking the type at that index, looking up
 * its record in the current records and passing both to ImprovedCertificationItemCard with a click
 * action that sets the shared selection and detail states.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ItemCardContentAlt(
    private val items: List<ImprovedInstitutionCertificationType>,
    private val selectedCertificationType: androidx.compose.runtime.MutableState<ImprovedInstitutionCertificationType?>,
    private val showCertificationDetail: androidx.compose.runtime.MutableState<Boolean>,
    private val currentRecords: androidx.compose.runtime.MutableState<List<ImprovedInstitutionCertificationRecord>>
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index is outside items, so the list must be built
        // with items.size entries.
        val certificationType = items[index]
        // Reading currentRecords.value here recomposes this item when records change; the first
        // record of a matching type wins, otherwise null.
        val record = currentRecords.value.find {
            it.type == certificationType
        }
        // Reuse the click handler until the states or the type change
        val onClick = remember(selectedCertificationType, certificationType, showCertificationDetail) {
            SelectCertificationTypeAltAction(certificationType, selectedCertificationType, showCertificationDetail)
        }
        ImprovedCertificationItemCard(
            certificationType = certificationType,
            record = record,
            onClick = onClick
        )
    }
}

/*
 * Fills a lazy list in a fixed order: a progress summary, a fixed item, the required certification
 * types, another fixed item, the optional types, then a closing fixed item. The count fields and
 * progress state go only to the summary. The selection, detail-visibility and records states are
 * handed to every type row.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class MainPageLazyColumnContent(
    val completedCount: Int,
    val totalCount: Int,
    val requiredCompleted: Int,
    val requiredCount: Int,
    val pendingCount: Int,
    val progressAnimation: State<Float>,
    val selectedCertificationType: MutableState<ImprovedInstitutionCertificationType?>,
    val showCertificationDetail: MutableState<Boolean>,
    val currentRecords: MutableState<List<ImprovedInstitutionCertificationRecord>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            MainPageProgressSummary(completedCount, totalCount, requiredCompleted, requiredCount, pendingCount, progressAnimation)
        }
        scope.item(content = `ComposableSingletons$ImprovedInstitutionCertificationSystemKt`.`lambda-3`)
        // Required certification types
        val requiredTypes = ImprovedInstitutionCertificationType.entries.filter { it.isRequired }
        scope.items(requiredTypes) { certificationType ->
            MainPageRequiredItemContent(certificationType, selectedCertificationType, showCertificationDetail,
                currentRecords)
        }
        scope.item(content = `ComposableSingletons$ImprovedInstitutionCertificationSystemKt`.`lambda-4`)
        // Optional certification types
        val optionalTypes = ImprovedInstitutionCertificationType.entries.filter { !it.isRequired }
        scope.items(optionalTypes) { certificationType ->
            MainPageOptionalItemContent(certificationType, selectedCertificationType, showCertificationDetail,
                currentRecords)
        }
        // Closing fixed item after the optional list.
        scope.item(content = `ComposableSingletons$ImprovedInstitutionCertificationSystemKt`.`lambda-5`)
    }

}

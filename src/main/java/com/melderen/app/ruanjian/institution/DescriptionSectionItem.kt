package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.Unit

// 机构描述部分
class DescriptionSectionItem(
    private val description: MutableState<String>,
    private val descriptionError: MutableState<String>,
    private val detailedDescription: MutableState<String>,
    private val teachingPhilosophy: MutableState<String>
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Compose item lambda for the description card; it passes the four states to
     * DescriptionSectionContent.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip only when the scope parameter is reported unchanged and the composer allows
        // skipping.
        if ((changed and 0x0051) == 0x0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    613349207,
                    changed,
                    -1,
                    "com.melderen.app.ruanjian.institution.EnhancedInstitutionProfileEditScreen.<anonymous>.<anonymous>.<anonymous> (EnhancedInstitutionProfileEdit.kt:388)"
                )
            }
            // The content lambda key matches the trace key used inside DescriptionSectionContent,
            // and it stays fixed so the lambda identity is stable.
            EnhancedSectionCard(
                "机构介绍",
                "详细介绍您的机构，让家长更好地了解您",
                Icons.Default.Description,
                composableLambda(composer, -1527784378, true, DescriptionSectionContent(
                    description, descriptionError, detailedDescription, teachingPhilosophy
                )),
                composer,
                3126
            )
            // Must pair with the trace start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.Unit

class DescriptionSectionContent(
    private val description: MutableState<String>,
    private val descriptionError: MutableState<String>,
    private val detailedDescription: MutableState<String>,
    private val teachingPhilosophy: MutableState<String>
) : Function2<Composer, Int, Unit> {
    /**
     * Body of the description card: three text fields for the short summary, the detailed
     * introduction and the teaching philosophy.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed bits mark the inputs as unchanged and the composer permits
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1527784378,
                    changed,
                    -1,
                    "com.melderen.app.ruanjian.institution.EnhancedInstitutionProfileEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnhancedInstitutionProfileEdit.kt:393)"
                )
            }
            // Fields are stacked with 16dp spacing and aligned to the start edge.
            Column(
                Modifier,
                Arrangement.spacedBy(16.dp),
                Alignment.Start,
                { _, _, _ ->
                    // Handlers are remembered and only recreated when their states change
                    composer.startReplaceableGroup(204000790)
                    // Both states are checked because the handler captures both; if either
                    // instance is replaced, a stale handler would write to the old one.
                    val descriptionChanged = composer.changed(description) or composer.changed(descriptionError)
                    var rememberedDescriptionHandler = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, as on first composition, so
                    // the handler must be built then too.
                    if (descriptionChanged || rememberedDescriptionHandler === Composer.Empty) {
                        rememberedDescriptionHandler = DescriptionChangeHandler(description, descriptionError)
                        composer.updateRememberedValue(rememberedDescriptionHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDescriptionChange = rememberedDescriptionHandler as (String) -> Unit
                    // Each remember block has its own replaceable group so the three remembered
                    // handlers keep separate slots.
                    composer.endReplaceableGroup()
                    // The counter shows length against 100, for example "42/100"; the text itself
                    // is not truncated here.
                    EnhancedOutlinedTextField(
                        description.value,
                        onDescriptionChange,
                        "机构简介",
                        "一句话介绍您的机构特色和优势",
                        descriptionError.value.isNotEmpty(),
                        descriptionError.value,
                        null,
                        0,
                        3,
                        0,
                        true,
                        "${description.value.length}/100",
                        null,
                        composer,
                        100666752,
                        6,
                        4800
                    )

                    // Group key differs from the other two so the slots never swap.
                    composer.startReplaceableGroup(204001584)
                    val detailedDescriptionChanged = composer.changed(detailedDescription)
                    var rememberedDetailedHandler = composer.rememberedValue()
                    if (detailedDescriptionChanged || rememberedDetailedHandler === Composer.Empty) {
                        rememberedDetailedHandler = DetailedDescriptionChangeHandler(detailedDescription)
                        composer.updateRememberedValue(rememberedDetailedHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDetailedDescriptionChange = rememberedDetailedHandler as (String) -> Unit
                    composer.endReplaceableGroup()
                    // The detailed text has no error state; the counter reads against 500, for
                    // example "120/500".
                    EnhancedOutlinedTextField(
                        detailedDescription.value,
                        onDetailedDescriptionChange,
                        "详细介绍",
                        "详细描述机构的历史、规模、师资力量、教学特色等",
                        false,
                        null,
                        null,
                        0,
                        6,
                        4,
                        false,
                        "${detailedDescription.value.length}/500",
                        null,
                        composer,
                        905973120,
                        0,
                        5360
                    )

                    // Same remember pattern, keyed only on teachingPhilosophy.
                    composer.startReplaceableGroup(204002119)
                    val teachingPhilosophyChanged = composer.changed(teachingPhilosophy)
                    var rememberedPhilosophyHandler = composer.rememberedValue()
                    if (teachingPhilosophyChanged || rememberedPhilosophyHandler === Composer.Empty) {
                        rememberedPhilosophyHandler = TeachingPhilosophyChangeHandler(teachingPhilosophy)
                        composer.updateRememberedValue(rememberedPhilosophyHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTeachingPhilosophyChange = rememberedPhilosophyHandler as (String) -> Unit
                    composer.endReplaceableGroup()
                    // The counter reads against 200, for example "35/200"; this field has no error
                    // state either.
                    EnhancedOutlinedTextField(
                        teachingPhilosophy.value,
                        onTeachingPhilosophyChange,
                        "教学理念",
                        "描述机构的教学理念和教育方针",
                        false,
                        null,
                        null,
                        0,
                        4,
                        0,
                        false,
                        "${teachingPhilosophy.value.length}/200",
                        null,
                        composer,
                        100666752,
                        0,
                        5872
                    )
                },
                composer,
                48,
                5
            )
            // Closes the trace section opened above under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/*synthetic*/
internal class ScoreCalculatorAwardsItem(private val selectedAwardsDelegate: MutableState<Set<TeacherScoringAlgorithm.AwardLevel>>) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Mask 0x51 equal to 16 means no input changed, so a skipping composer can skip to the
        // group end.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-2030106539, changed, -1, "com.melderen.app.ruanjian.teacher.ScoreCalculatorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeacherScoringSystemUI.kt:521)")
            val selection = `ScoreCalculatorScreen$lambda$32`(selectedAwardsDelegate)
            // The fixed group key keeps the remembered callback tied to this slot across
            // recompositions.
            composer.startReplaceableGroup(1130563204)
            val delegateChanged = composer.changed(selectedAwardsDelegate)
            var onSelectionChange = composer.rememberedValue()
            // Reuses the stored callback unless the state holder changed, so the award card keeps
            // getting the same instance.
            if (delegateChanged || onSelectionChange === Composer.Empty) {
                onSelectionChange = ScoreCalculatorAwardSelectionLambda(selectedAwardsDelegate)
                composer.updateRememberedValue(onSelectionChange)
            }
            composer.endReplaceableGroup()
            // The cast holds because only ScoreCalculatorAwardSelectionLambda instances are stored
            // in this slot.
            AwardSelectionCard(selection, onSelectionChange as (Set<TeacherScoringAlgorithm.AwardLevel>) -> Unit, composer, 8)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}

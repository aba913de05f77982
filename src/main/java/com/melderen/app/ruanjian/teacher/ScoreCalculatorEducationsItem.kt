package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/*synthetic*/
internal class ScoreCalculatorEducationsItem(private val selectedEducationsDelegate: MutableState<Set<TeacherScoringAlgorithm.EducationLevel>>) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // With bit pattern 16 under mask 0x51 no input has changed, so a skipping composer can
        // reuse the previous output.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(711773396, changed, -1, "com.melderen.app.ruanjian.teacher.ScoreCalculatorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeacherScoringSystemUI.kt:513)")
            val selection = `ScoreCalculatorScreen$lambda$29`(selectedEducationsDelegate)
            // This group keeps the remembered callback in a fixed slot, so rememberedValue reads
            // back what was stored on the previous pass.
            composer.startReplaceableGroup(1130562967)
            val delegateChanged = composer.changed(selectedEducationsDelegate)
            var onSelectionChange = composer.rememberedValue()
            // Builds a new callback only when the state holder changes or nothing is stored yet,
            // so the card keeps getting the same instance.
            if (delegateChanged || onSelectionChange === Composer.Empty) {
                onSelectionChange = ScoreCalculatorEducationSelectionLambda(selectedEducationsDelegate)
                composer.updateRememberedValue(onSelectionChange)
            }
            composer.endReplaceableGroup()
            // The cast holds because this slot only ever stores
            // ScoreCalculatorEducationSelectionLambda instances.
            EducationSelectionCard(selection, onSelectionChange as (Set<TeacherScoringAlgorithm.EducationLevel>) -> Unit, composer, 8)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}

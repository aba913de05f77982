package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/*synthetic*/
internal class ScoreCalculatorAchievementsItem(private val selectedAchievementsDelegate: MutableState<Set<TeacherScoringAlgorithm.TeachingAchievement>>) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // No input changed under mask 0x51, so a skipping composer can reuse this item.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(1076068183, changed, -1, "com.melderen.app.ruanjian.teacher.ScoreCalculatorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeacherScoringSystemUI.kt:539)")
            val selection = `ScoreCalculatorScreen$lambda$41`(selectedAchievementsDelegate)
            // Keeps the remembered callback in a stable slot across recompositions.
            composer.startReplaceableGroup(1130563828)
            val delegateChanged = composer.changed(selectedAchievementsDelegate)
            var onSelectionChange = composer.rememberedValue()
            // Rebuilds the callback only when the state holder changes, so the achievement card
            // keeps getting the same instance.
            if (delegateChanged || onSelectionChange === Composer.Empty) {
                onSelectionChange = ScoreCalculatorAchievementSelectionLambda(selectedAchievementsDelegate)
                composer.updateRememberedValue(onSelectionChange)
            }
            composer.endReplaceableGroup()
            // The cast holds because this slot only stores
            // ScoreCalculatorAchievementSelectionLambda instances.
            AchievementSelectionCard(selection, onSelectionChange as (Set<TeacherScoringAlgorithm.TeachingAchievement>) -> Unit, composer, 8)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}

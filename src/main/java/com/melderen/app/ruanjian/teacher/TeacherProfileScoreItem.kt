package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/*synthetic*/
internal class TeacherProfileScoreItem(private val teacherProfile: TeacherProfile, private val currentScoreDelegate: MutableState<TeacherScoringAlgorithm.ScoringResult>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when no input changed and the composer permits it.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(713918997, changed, -1, "com.melderen.app.ruanjian.teacher.TeacherScoringSystemScreen.<anonymous>.<anonymous>.<anonymous> (TeacherScoringSystemUI.kt:76)")
            // Reads the current score during composition, so a new result recomposes this card.
            CurrentScoreCard(teacherProfile, `TeacherScoringSystemScreen$lambda$7`(currentScoreDelegate), composer, 8)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}

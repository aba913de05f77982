package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/*synthetic*/
internal class ScoreCalculatorWorkExperienceItem(private val teachingYearsDelegate: MutableState<String>, private val hasTeachingCertDelegate: MutableState<Boolean>) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the whole item when no input changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-477019178, changed, -1, "com.melderen.app.ruanjian.teacher.ScoreCalculatorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeacherScoringSystemUI.kt:529)")
            val years = `ScoreCalculatorScreen$lambda$35`(teachingYearsDelegate)
            // Reading both holders in order inside distinct groups keeps the slot layout the same
            // on every pass.
            composer.startReplaceableGroup(1130563448)
            val yearsDelegateChanged = composer.changed(teachingYearsDelegate)
            var onYearsChange = composer.rememberedValue()
            // Each callback is rebuilt only when its own state holder changes, so an edit to years
            // never replaces the certificate callback.
            if (yearsDelegateChanged || onYearsChange === Composer.Empty) {
                onYearsChange = ScoreCalculatorTeachingYearsLambda(teachingYearsDelegate)
                composer.updateRememberedValue(onYearsChange)
            }
            composer.endReplaceableGroup()
            val hasCert = `ScoreCalculatorScreen$lambda$38`(hasTeachingCertDelegate)
            // A separate group with its own key keeps the certificate callback from sharing the
            // years callback's slot.
            composer.startReplaceableGroup(1130563570)
            val certDelegateChanged = composer.changed(hasTeachingCertDelegate)
            var onCertChange = composer.rememberedValue()
            if (certDelegateChanged || onCertChange === Composer.Empty) {
                onCertChange = ScoreCalculatorHasCertLambda(hasTeachingCertDelegate)
                composer.updateRememberedValue(onCertChange)
            }
            composer.endReplaceableGroup()
            // Both casts hold because each slot only stores its matching lambda class.
            WorkExperienceInputCard(years, onYearsChange as (String) -> Unit, hasCert, onCertChange as (Boolean) -> Unit, composer, 0)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}

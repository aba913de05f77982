/*
 * Acts as a () -> Unit callback that shows the teacher scoring list by passing true to its shared
 * visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenTeacherScoringList(
    private val showTeacherScoringList: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowTeacherScoringList(showTeacherScoringList, true)
    }
}

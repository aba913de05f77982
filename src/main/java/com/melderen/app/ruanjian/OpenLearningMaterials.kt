/*
 * Acts as a () -> Unit callback that shows the learning materials screen by passing true to its
 * shared visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenLearningMaterials(
    private val showLearningMaterials: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowLearningMaterials(showLearningMaterials, true)
    }
}

/*
 * Hides the learning materials page by setting its shared Compose visibility state to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

/**
 * 隐藏学习材料页面
 */
class HideLearningMaterialsAction(private val showLearningMaterials: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showLearningMaterials.value = false
    }
}

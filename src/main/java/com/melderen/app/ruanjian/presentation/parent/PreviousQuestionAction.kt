/*
 * Steps the question index back by one, stopping at 0.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState

/**
 * 上一题动作类
 */
internal class PreviousQuestionAction(
    private val currentQuestionIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (currentQuestionIndex.value > 0) {
            currentQuestionIndex.value--
        }
    }
}

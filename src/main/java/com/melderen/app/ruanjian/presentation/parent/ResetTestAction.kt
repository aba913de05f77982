/*
 * Returns the Holland test to its starting state: index 0, no answers, result hidden, test not
 * started, analysis cleared and question list emptied.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.ai.HollandAnalysis

/**
 * 重置测试动作类
 */
internal class ResetTestAction(
    private val currentQuestionIndex: MutableState<Int>,
    private val answers: MutableState<Map<Int, Any>>,
    private val showResult: MutableState<Boolean>,
    private val testStarted: MutableState<Boolean>,
    private val aiAnalysis: MutableState<HollandAnalysis?>,
    private val questions: MutableState<List<com.melderen.app.ruanjian.ai.HollandQuestion>>,
    private val showFlowerDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        currentQuestionIndex.value = 0
        answers.value = emptyMap()
        showResult.value = false
        testStarted.value = false
        aiAnalysis.value = null
        // Once the list is emptied, questions must be loaded again before another test.
        questions.value = emptyList()
        // Unlike the other fields, this flag is set to true, which opens the flower dialog after a
        // reset.
        showFlowerDialog.value = true
    }
}

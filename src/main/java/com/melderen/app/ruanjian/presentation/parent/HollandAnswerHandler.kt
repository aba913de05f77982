/*
 * Records a Holland test answer and, after an optional 300 ms pause, either moves to the next
 * question or, on the last one, shows the result screen and runs scoring and analysis. All state
 * lives in Compose MutableState holders passed in by the caller, so the handler writes straight
 * into UI state. Only one advance job runs at a time, and calls made while it is active still save
 * their answer but do not advance.
 */
package com.melderen.app.ruanjian.presentation.parent

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.ai.AliyunAIService
import com.melderen.app.ruanjian.ai.HollandAnalysis
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 回答处理器类
 */
internal class HollandAnswerHandler(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val answers: MutableState<Map<Int, Any>>,
    private val context: Context,
    private val currentQuestionIndex: MutableState<Int>,
    private val questions: MutableState<List<com.melderen.app.ruanjian.ai.HollandQuestion>>,
    private val showResult: MutableState<Boolean>,
    private val isAnalyzing: MutableState<Boolean>,
    private val aiAnalysis: MutableState<HollandAnalysis?>
) : (Int, Any, Boolean) -> Unit {
    private var pendingJob: Job? = null

    override fun invoke(questionId: Int, answer: Any, skipDelay: Boolean) {
        // 保存答案（-1 表示不保存）
        if (questionId != -1) {
            // Builds a new map so the state holder sees a new value, and an answer for an existing
            // id replaces the old one.
            answers.value = answers.value + (questionId to answer)
        }

        // 下一题或显示结果
        if (pendingJob?.isActive == true) return
        pendingJob = coroutineScope.launch {
            if (!skipDelay) {
                kotlinx.coroutines.delay(300) // 短暂延迟
            }

            when {
                // With 5 questions, index 3 advances to 4, while index 4 falls to the result
                // branch; an empty list also lands there, since 0 < -1 is false.
                currentQuestionIndex.value < questions.value.size - 1 -> {
                    currentQuestionIndex.value++
                }
                else -> {
                    // 显示结果
                    showResult.value = true
                    isAnalyzing.value = true
                    // isAnalyzing is cleared on both paths, so the spinner never sticks.
                    try {
                        val result = calculateScores(questions.value, answers.value)
                        val analysis = AliyunAIService.analyzeHollandResults(result, answers.value)
                        aiAnalysis.value = analysis
                        isAnalyzing.value = false
                    } catch (e: Exception) {
                        isAnalyzing.value = false
                        android.widget.Toast.makeText(context, "分析失败", android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}

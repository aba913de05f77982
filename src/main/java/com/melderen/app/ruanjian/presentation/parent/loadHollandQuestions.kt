/*
 * Fetches all questions from the service into state and clears the loading flag. On an empty
 * result or any exception, it shows a toast and calls onBack.
 */
package com.melderen.app.ruanjian.presentation.parent

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.ai.HollandQuestionService

/**
 * 加载题目
 */
internal suspend fun loadHollandQuestions(
    questionService: HollandQuestionService,
    context: Context,
    onBack: () -> Unit,
    questions: MutableState<List<com.melderen.app.ruanjian.ai.HollandQuestion>>,
    isLoadingQuestions: MutableState<Boolean>
) {
    try {
        questions.value = questionService.getAllQuestions()
        // The flag is cleared before the empty check, so it ends false on every path.
        isLoadingQuestions.value = false
        // An empty list counts as a failure, just like a thrown exception.
        if (questions.value.isEmpty()) {
            Toast.makeText(context, "题目加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            onBack()
        }
    } catch (e: Exception) {
        isLoadingQuestions.value = false
        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show()
        onBack()
    }
}

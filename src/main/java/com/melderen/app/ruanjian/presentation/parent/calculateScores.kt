/*
 * Turns stored Holland answers into six letter totals by walking every question and branching on
 * the runtime type of its answer.
 */
package com.melderen.app.ruanjian.presentation.parent

import com.melderen.app.ruanjian.ai.HollandQuestion

/**
 * 计算霍兰德六型得分：滑块题的分值计入题目的类型；选择题的所选项计 3 分，排序题按名次计分（第一名得项数分）。
 * 选项的类型取选项中写明的 (R型) 或 (R)，未写明时按选项顺序 R、I、A、S、E、C，与出题格式一致。
 */
internal fun calculateScores(questions: List<HollandQuestion>, answers: Map<Int, Any>): Map<String, Int> {
    // The linked map keeps R, I, A, S, E, C iteration order for callers.
    val scores = linkedMapOf("R" to 0, "I" to 0, "A" to 0, "S" to 0, "E" to 0, "C" to 0)
    // Letters outside the six keys are ignored rather than added.
    fun add(type: String, points: Int) { if (type in scores) scores[type] = scores.getValue(type) + points }
    // "Build (R型)" yields R, while an unmarked option at index 7 yields "RIASEC"[1], which is I.
    fun typeOf(choice: Any?, index: Int) =
        Regex("[(（]([RIASEC])型?[)）]").find(choice.toString())?.groupValues?.get(1) ?: "RIASEC"[index % 6].toString()
    // A ranking of four items gives 4, 3, 2 and 1 points, and missing or Unit answers add nothing.
    questions.forEach { question ->
        when (val answer = answers[question.id]) {
            is Int -> add(question.hollandType, answer)
            is String -> (question.options ?: question.images)?.indexOf(answer)?.takeIf { it >= 0 }
                ?.let { add(typeOf(answer, it), 3) }
            is List<*> -> answer.forEachIndexed { rank, item ->
                question.items?.indexOf(item)?.takeIf { it >= 0 }?.let { add(typeOf(item, it), answer.size - rank) }
            }
        }
    }
    return scores
}

/*
 * Composable label that shows one fixed text per teaching stage; each instance holds only its
 * stage.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TeachingStageLabel(
    private val stage: TeacherScoringAlgorithm.TeachingStage
) {
    @Composable
    operator fun invoke() {
        Text(
            when (stage) {
                TeacherScoringAlgorithm.TeachingStage.ELEMENTARY -> "小学"
                TeacherScoringAlgorithm.TeachingStage.MIDDLE -> "初中"
                TeacherScoringAlgorithm.TeachingStage.HIGH -> "高中"
                TeacherScoringAlgorithm.TeachingStage.UNIVERSITY -> "大学"
                TeacherScoringAlgorithm.TeachingStage.OTHER -> "其他"
            }
        )
    }
}

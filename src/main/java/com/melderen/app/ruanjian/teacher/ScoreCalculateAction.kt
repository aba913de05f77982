/*
 * Builds a no-argument action that reads the form's state holders, checks them, and then either
 * scores the teacher or warns the user. Age and teaching years are parsed from text, while gender,
 * subject and stage must be non-null. When all checks pass, the values are packed into
 * TeacherScoringData and passed to TeacherScoringAlgorithm.calculateScore. The result then goes to
 * onScoreCalculated. Otherwise a short toast is shown.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.AwardLevel
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.EducationLevel
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.Gender
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.ScoringResult
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.Subject
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeacherScoringData
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeachingAchievement
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeachingStage

internal fun ScoreCalculateAction(
    context: Context,
    onScoreCalculated: (ScoringResult) -> Unit,
    ageState: MutableState<String>,
    teachingYearsState: MutableState<String>,
    genderState: MutableState<Gender?>,
    subjectState: MutableState<Subject?>,
    stageState: MutableState<TeachingStage?>,
    educationsState: MutableState<Set<EducationLevel>>,
    awardsState: MutableState<Set<AwardLevel>>,
    hasTeachingCertState: MutableState<Boolean>,
    achievementsState: MutableState<Set<TeachingAchievement>>,
) = calculate@{
    // toIntOrNull yields null for blank text, non-numeric text or a value outside Int range, and
    // any of these sends control to the toast branch.
    val age = ageState.value.toIntOrNull()
    val teachingYears = teachingYearsState.value.toIntOrNull()

    // Age and teaching years must be numbers, and gender, subject and stage must be chosen
    if (age != null && genderState.value != null &&
        subjectState.value != null && stageState.value != null &&
        teachingYears != null) {

        // The !! operators rely on the null checks just above. The sets become lists, so list
        // order follows each set's iteration order.
        val scoringData = TeacherScoringData(
            age = age,
            gender = genderState.value!!,
            primarySubject = subjectState.value!!,
            teachingStage = stageState.value!!,
            educationLevels = educationsState.value.toList(),
            awards = awardsState.value.toList(),
            teachingYears = teachingYears,
            hasTeachingCertificate = hasTeachingCertState.value,
            teachingAchievements = achievementsState.value.toList()
        )

        val result = TeacherScoringAlgorithm.calculateScore(scoringData)
        onScoreCalculated(result)
    } else {
        // Nothing is scored or reported while any required field is missing or fails to parse.
        Toast.makeText(context, "请填写完整信息", Toast.LENGTH_SHORT).show()
    }
}

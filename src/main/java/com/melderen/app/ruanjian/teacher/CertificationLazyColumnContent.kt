/*
 * Builds the teacher certification screen as a lazy list in a fixed order: profile, name and ID
 * card, teaching details, choices of subject, grade and teaching type, two fixed items, then the
 * submit button. The caller owns every MutableState, so whatever the form items store is what the
 * button's enabled check reads.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Passing an instance where a LazyListScope block is expected makes invoke run on each list build,
 * adding seven items in the order written.
 */
class CertificationLazyColumnContent(private val profile: TeacherProfile, private val realName: MutableState<String>, private val idNumber: MutableState<String>, private val teachingYears: MutableState<String>, private val hourlyRate: MutableState<String>, private val educationOptions: List<String>, private val selectedEducation: MutableState<String>, private val subjectOptions: List<String>, private val selectedSubjects: MutableState<Set<String>>, private val gradeOptions: List<String>, private val selectedGrades: MutableState<Set<String>>, private val teachingTypeOptions: List<String>, private val selectedTeachingTypes: MutableState<Set<String>>, private val onSubmitCertification: Function1<TeacherCertification, Unit>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { CertificationProfileItem(profile) }
        scope.item { CertificationFormCard(realName, idNumber)(this) }
        scope.item { CertificationTeachingItem(teachingYears, hourlyRate, educationOptions, selectedEducation) }
        scope.item { CertificationItemContent(subjectOptions, selectedSubjects, gradeOptions, selectedGrades, teachingTypeOptions, selectedTeachingTypes)(this) }
        scope.item(content = ComposableSingletons.TeacherAuthScreenKt.lambda_26)
        scope.item(content = ComposableSingletons.TeacherAuthScreenKt.lambda_28)
        // The enabled check reads each state's value during composition, so an edit recomposes the
        // button. For example, a 17-character ID number keeps it disabled even with the other
        // checked fields filled, while any 18 characters pass.
        scope.item { Button(
                onClick = remember(realName, idNumber, selectedEducation, teachingYears, selectedSubjects, hourlyRate, onSubmitCertification) {
                    // The remember keys are the state holders and the callback, not their values,
                    // so typing keeps the same action object. That action receives the holders
                    // themselves rather than copies of their text.
                    CertificationSubmitAction(onSubmitCertification, realName, idNumber, selectedEducation, teachingYears, selectedSubjects, hourlyRate)
                },
                modifier = Modifier.fillMaxWidth(),
                // Submission requires a name, an 18-character ID number, subjects, grades and an hourly rate
                enabled = !realName.value.isBlank() && idNumber.value.length == 18 && !selectedSubjects.value.isEmpty() && !selectedGrades.value.isEmpty() && !hourlyRate.value.isBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange, disabledContainerColor = DesignSystem.backgroundGray),
                content = ComposableSingletons.TeacherAuthScreenKt.lambda_29) }
    }
}

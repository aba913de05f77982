/*
 * Returns a toggle callback: checked adds the education level to the selection, unchecked removes
 * it, and the resulting new set goes to onEducationChange.
 */
package com.melderen.app.ruanjian.teacher

import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.EducationLevel

internal fun EducationToggleChange(
    selectedEducations: Set<EducationLevel>,
    education: EducationLevel,
    onEducationChange: (Set<EducationLevel>) -> Unit,
) = onToggle@{ checked: Boolean ->
    val newSet = if (checked) {
        selectedEducations + education
    } else {
        selectedEducations - education
    }
    onEducationChange(newSet)
}

/*
 * Callable slot that renders TeacherRatingSection for one teacher as lazy list item content, with
 * a callback that sets the shared rating-dialog flag to true.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.melderen.app.ruanjian.data.Teacher

internal class TeacherRatingSlot(
    private val teacher: Teacher,
    private val showRatingDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // remember keyed on the state object keeps the same action instance across recompositions.
        TeacherRatingSection(
            teacher,
            remember(showRatingDialog) { ShowRatingAction(showRatingDialog) }
        )
    }
}

/*
 * Draws the body for whichever tab label selectedTab holds; reading its value while composing
 * means any write to that state recomposes this body.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Teacher

class TeacherTabBody(private val teacher: Teacher, private val selectedTab: MutableState<String>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The labels must match TeacherTabRowItem's strings exactly; any other value draws
        // nothing.
        if (selectedTab.value == "授课信息") {
            MobileTeacherCourseInfo(teacher = teacher)
        } else if (selectedTab.value == "详细介绍") {
            MobileTeacherDetailedInfo(teacher = teacher)
        }
    }
}

/*
 * Wraps TeacherBasicInfoCard as a lazy-list item and passes the teacher and parent through
 * unchanged, adding no layout of its own.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.Teacher

/**
 * Teacher detail list item showing the basic info card.
 */
internal class ParentTeacherDetailInfoItem(
    private val teacher: Teacher,
    private val parent: Parent
) {
    @Composable
    fun LazyItemScope.Content() {
        TeacherBasicInfoCard(teacher, parent)
    }
}

/*
 * Callable slot holding one teacher; invoking it during composition renders TeacherDetailInfoCard
 * for that teacher as the content of a lazy list item.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.Teacher

internal class TeacherDetailInfoSlot(private val teacher: Teacher) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        TeacherDetailInfoCard(
            teacher
        )
    }
}

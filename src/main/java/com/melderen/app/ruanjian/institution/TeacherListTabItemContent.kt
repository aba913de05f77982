/*
 * Adapts a teacher list into a composable lazy-item lambda, so each index draws a TeacherCard for
 * that teacher with TeacherListTabFirstAction and TeacherListTabSecondAction as its handlers.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Draws one teacher card per lazy list index.
private class TeacherListTabItemContent(
    private val items: List<InstitutionTeacher>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the list lookup throws.
        TeacherCard(
            teacher = items[index],
            onDisable = TeacherListTabFirstAction,
            onEnable = TeacherListTabSecondAction,
        )
    }
}

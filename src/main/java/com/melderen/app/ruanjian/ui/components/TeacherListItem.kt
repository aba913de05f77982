/*
 * Renders the teacher at a given position as a nearby teacher card and passes the shared click
 * callback through unchanged.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melderen.app.ruanjian.data.Teacher

internal class TeacherListItem(
    private val items: List<Teacher>,
    private val onTeacherClick: (Teacher) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws here, before any card is composed.
        NearbyTeacherCard(
            item = items[index],
            onClick = onTeacherClick
        )
    }
}

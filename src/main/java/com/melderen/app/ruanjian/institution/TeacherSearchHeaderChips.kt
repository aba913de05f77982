/*
 * Turns a map of default filters into one chip per entry in a lazy list, labelled "key: value", in
 * the map's iteration order.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp

private class TeacherSearchHeaderChips(
    private val defaultFilters: Map<String, String>
) {
    fun invoke(scope: LazyListScope) {
        // A null key makes the list identify items by position. A null contentType puts every chip
        // in one reuse group.
        scope.items(
            items = defaultFilters.entries.toList(), key = null, contentType = { null }
        ) { entry ->
            val (key, value) = entry
            // Display-only chips showing the active default filters
            FilterChip(
                selected = true,
                onClick = { },
                label = { Text("$key: $value", fontSize = 12.sp) },
                enabled = false
            )
        }
    }
}

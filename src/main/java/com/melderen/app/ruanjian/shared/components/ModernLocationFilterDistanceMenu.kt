/*
 * Renders a fixed list of distance labels through FilterDropdownMenu and passes the picked label
 * straight back to the caller.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.runtime.Composable

@Composable
internal fun ModernLocationFilterDistanceMenu(
    selectedDistance: String,
    onDistanceSelected: (String) -> Unit
) {
    FilterDropdownMenu(
        options = listOf("全部距离", "1公里内", "3公里内", "5公里内", "10公里内"),
        selectedOption = selectedDistance,
        onOptionSelected = onDistanceSelected
    )
}

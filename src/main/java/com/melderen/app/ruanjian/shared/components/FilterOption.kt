/*
 * Bundles one filter choice: its shown label, value, selection state and click action.
 */
package com.melderen.app.ruanjian.shared.components

internal data class FilterOption(
    val displayText: String,
    val value: String,
    val isSelected: Boolean,
    val onClick: () -> Unit,
)

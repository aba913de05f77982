package com.melderen.app.ruanjian.shared.components

/**
 * Equality ignores onClick identity only if the same lambda instance is reused.
 */
internal data class FilterOption(
    val label: String,
    val value: String,
    val selected: Boolean,
    val onClick: () -> Unit,
)

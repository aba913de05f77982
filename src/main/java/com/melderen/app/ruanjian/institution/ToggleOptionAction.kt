/*
 * Toggles one option in a selection list and hands the new list to a callback.
 */
package com.melderen.app.ruanjian.institution

private class ToggleOptionAction(
    private val canSelect: Boolean,
    private val isSelected: Boolean,
    private val onSelectionChange: (List<String>) -> Unit,
    private val selectedOptions: List<String>,
    private val option: String
) : Function0<Unit> {
    override fun invoke() {
        // Ignored entirely when canSelect is false, so even a selected option can't be removed.
        if (canSelect) {
            if (isSelected) {
                onSelectionChange(selectedOptions - option)
            } else {
                onSelectionChange(selectedOptions + option)
            }
        }
    }
}

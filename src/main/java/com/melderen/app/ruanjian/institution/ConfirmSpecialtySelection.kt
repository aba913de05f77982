/*
 * Callable confirm action that reads the current selectedFields set and passes it to onConfirm as
 * a list.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

class ConfirmSpecialtySelection(
    private val onConfirm: (List<String>) -> Unit,
    private val selectedFields: MutableState<Set<String>>,
) : () -> Unit {

    override operator fun invoke() {
        // The list follows the set's iteration order and is a separate copy, so later changes to
        // the state do not reach it.
        onConfirm(readSelectedFields(selectedFields).toList())
    }
}

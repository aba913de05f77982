/*
 * Each call sets the shared Boolean state to true, and nothing here ever sets it back to false.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class ShowFlowerDialogAction(private val showFlowerDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showFlowerDialog.value = true
    }
}

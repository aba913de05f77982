/*
 * Acts as a () -> Unit callback that shows the complaint page by passing true to its shared
 * visibility state.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class OpenComplaintPage(
    private val showComplaintPage: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setShowComplaintPage(showComplaintPage, true)
    }
}

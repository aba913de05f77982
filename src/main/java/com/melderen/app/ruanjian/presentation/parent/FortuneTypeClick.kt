/*
 * Zero-argument click callback that passes its fixed fortune type to the selection handler.
 */
package com.melderen.app.ruanjian.presentation.parent

private class FortuneTypeClick(
    private val onTypeSelected: (FortuneType) -> Unit,
    private val type: FortuneType,
) : () -> Unit {

    override fun invoke() {
        onTypeSelected(type)
    }
}

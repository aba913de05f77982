package com.melderen.app.ruanjian.admin

// Ignores the new switch state and simply forwards the toggle request.
class AdminPackageCardToggleListener(private val onToggle: () -> kotlin.Unit) : Function1<Boolean, kotlin.Unit> {
    /**
     * The checked value is dropped, so the callee must work out the new state itself.
     */
    override fun invoke(checked: Boolean) {
        onToggle()
    }
}

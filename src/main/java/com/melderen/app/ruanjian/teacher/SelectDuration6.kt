/*
 * Click handler that passes a duration of 6 to the change callback.
 */
package com.melderen.app.ruanjian.teacher

internal class SelectDuration6(
    private val onDurationChange: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDurationChange(6)
    }
}

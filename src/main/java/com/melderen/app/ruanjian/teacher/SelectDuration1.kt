/*
 * Click handler that passes a duration of 1 to the change callback.
 */
package com.melderen.app.ruanjian.teacher

internal class SelectDuration1(
    private val onDurationChange: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDurationChange(1)
    }
}

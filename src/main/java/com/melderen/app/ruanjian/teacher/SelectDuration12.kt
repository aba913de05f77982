/*
 * Click handler that passes a duration of 12 to the change callback.
 */
package com.melderen.app.ruanjian.teacher

internal class SelectDuration12(
    private val onDurationChange: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDurationChange(12)
    }
}

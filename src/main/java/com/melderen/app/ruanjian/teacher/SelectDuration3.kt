/*
 * Click handler that passes a duration of 3 to the change callback.
 */
package com.melderen.app.ruanjian.teacher

internal class SelectDuration3(
    private val onDurationChange: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDurationChange(3)
    }
}

/*
 * Supplies a shared no-op click callback that does nothing when invoked.
 */
package com.melderen.app.ruanjian.teacher

internal object TodayScheduleCardEmptyClick : () -> Unit {
    override fun invoke() = Unit
}

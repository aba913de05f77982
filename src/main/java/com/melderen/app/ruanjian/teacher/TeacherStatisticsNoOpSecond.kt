/*
 * Callback that returns Unit and does nothing else.
 */
package com.melderen.app.ruanjian.teacher

/**
 * Empty callback.
 */
internal object TeacherStatisticsNoOpSecond : () -> Unit {
    override fun invoke() = Unit
}

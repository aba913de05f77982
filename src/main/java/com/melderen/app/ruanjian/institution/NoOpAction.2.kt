package com.melderen.app.ruanjian.institution

/**
 * Shared handler for controls that must accept a click but do nothing.
 */
object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}

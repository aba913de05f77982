/*
 * A callback object that does nothing when invoked and returns Unit.
 */
package com.melderen.app.ruanjian.ui.screens

internal object InstitutionCardEmptyAction : () -> Unit {
    override fun invoke() = Unit
}

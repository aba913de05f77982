/*
 * Shared empty callback, passed as StudentCard's onPreviewClick so preview clicks have no effect.
 */
package com.melderen.app.ruanjian.components

internal object StudentCardNoOpSecond : () -> Unit {
    override fun invoke() {}
}

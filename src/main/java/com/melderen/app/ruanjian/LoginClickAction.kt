/*
 * Adapts a login callback into a Function0 that forwards every invocation.
 */
package com.melderen.app.ruanjian

import kotlin.jvm.functions.Function0

private class LoginClickAction(private val onLoginClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onLoginClick()
    }
}

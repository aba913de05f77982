/*
 * No-argument callback whose invoke ignores the call and has no effect.
 */
package com.melderen.app.ruanjian.components

internal object RegisterFormEmptyAction : () -> Unit {
    override fun invoke() {}
}

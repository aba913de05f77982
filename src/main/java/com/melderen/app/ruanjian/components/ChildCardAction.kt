/*
 * Defines a private function object whose invoke call does nothing.
 */
package com.melderen.app.ruanjian.components

private object ChildCardAction : () -> Unit {
    override fun invoke() {
        // Does nothing
    }
}

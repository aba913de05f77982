/*
 * Does nothing when invoked; one shared instance serves as a no-op callback.
 */
package com.melderen.app.ruanjian

object EmptyAction : () -> Unit {
    override fun invoke() {}
}

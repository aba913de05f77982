/*
 * A callable object whose invoke has an empty body.
 */
package com.melderen.app.ruanjian.institution

private object DoNothing : () -> Unit {
    override operator fun invoke() {
    }
}

/*
 * A no-argument click handler whose invoke does nothing when called.
 */
package com.melderen.app.ruanjian.teacher

internal data object CertificationCardAction : () -> Unit {
    override fun invoke() { }
}

/*
 * Two-string callback that ignores both arguments and does nothing.
 */
package com.melderen.app.ruanjian.components

internal object UnifiedAuthModalNoOp : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}

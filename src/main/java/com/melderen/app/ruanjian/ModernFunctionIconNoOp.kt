/*
 * Supplies a shared no-argument callback that does nothing when invoked.
 */
package com.melderen.app.ruanjian

import kotlin.jvm.functions.Function0

private object ModernFunctionIconNoOp : Function0<Unit> {
    override fun invoke() {
    }
}

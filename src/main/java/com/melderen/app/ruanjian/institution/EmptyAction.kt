/*
 * Shared single instance of a zero-argument callback that does nothing.
 */
package com.melderen.app.ruanjian.institution

object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // 空操作
    }
}

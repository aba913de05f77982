/*
 * Singleton () -> Unit that does nothing, for slots requiring a callback.
 */
package com.melderen.app.ruanjian.institution

/**
 * 无操作的回调
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}

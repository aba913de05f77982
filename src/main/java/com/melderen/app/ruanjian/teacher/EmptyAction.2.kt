/*
 * Provides a callback that does nothing, for places that need a () -> Unit handler.
 */
package com.melderen.app.ruanjian.teacher

/**
 * 不执行任何操作的回调
 */
private object EmptyAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}

package com.melderen.app.ruanjian

/**
 * 空操作 Action - 不执行任何操作
 */
object NoOpAction : () -> Unit {
    /**
     * A single shared object serves every caller that needs an empty action.
     */
    override fun invoke() {
        // 不执行任何操作
    }
}

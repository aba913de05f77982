/*
 * Default no-op callback for the parent's "My" page action.
 */
package com.melderen.app.ruanjian

/**
 * 家长「我的」页面的默认空回调
 */
internal object ParentMyPageNoop : () -> Unit {
    override fun invoke() {}
}

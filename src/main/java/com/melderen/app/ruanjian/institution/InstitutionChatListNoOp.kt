/*
 * A callback that does nothing when invoked, used where an action is not needed.
 */
package com.melderen.app.ruanjian.institution

/**
 * InstitutionChatListScreen 中使用的空操作回调。
 */
internal object InstitutionChatListNoOp : () -> Unit {
    override fun invoke() {}
}

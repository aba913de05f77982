/*
 * A reusable no-argument callback that does nothing when invoked.
 */
package com.melderen.app.ruanjian.presentation.parent

private object AiChatMainPageNoOp : () -> Unit {
    override fun invoke() {}
}

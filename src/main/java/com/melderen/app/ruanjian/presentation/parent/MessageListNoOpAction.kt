/*
 * Zero-argument callback that does nothing; a single object serves every use.
 */
package com.melderen.app.ruanjian.presentation.parent

private object MessageListNoOpAction : () -> Unit {
    override fun invoke() {}
}

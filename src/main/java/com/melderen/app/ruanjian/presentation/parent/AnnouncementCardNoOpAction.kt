/*
 * Zero-argument callback that does nothing; one shared object serves every use.
 */
package com.melderen.app.ruanjian.presentation.parent

private object AnnouncementCardNoOpAction : () -> Unit {
    override fun invoke() {}
}

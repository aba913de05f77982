/*
 * Forwards every invocation, unchanged, to the avatar-click callback it was built with.
 */
package com.melderen.app.ruanjian.shared.settings

internal class ProfileAvatarSectionClickAction(
    private val onAvatarClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAvatarClick()
    }
}

package com.melderen.app.ruanjian.components

/**
 * Forwards each invocation to the avatar click callback it was given.
 */
internal class AvatarSectionClick(
    private val onAvatarClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.onAvatarClick.invoke()
    }
}

package com.melderen.app.ruanjian.components

/**
 * Forwards each invocation to the gallery callback it was given.
 */
internal class AvatarOptionsGalleryClick(
    private val onGalleryClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.onGalleryClick.invoke()
    }
}

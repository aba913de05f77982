/*
 * Forwards each invocation to the camera callback it was given.
 */
package com.melderen.app.ruanjian.components

internal class AvatarOptionsCameraClick(
    private val onCameraClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.onCameraClick.invoke()
    }
}

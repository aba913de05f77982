/*
 * Hides the my-publish list by setting its shared visibility flag to false.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

internal class CloseMyPublishAction(
    private val showMyPublish: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMyPublish.value = false
    }
}

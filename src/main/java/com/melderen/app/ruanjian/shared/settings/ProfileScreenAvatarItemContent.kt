/*
 * Renders the avatar section of a lazy list item from shared avatar and name states plus a fixed
 * user type. A click on the avatar sets the avatar-dialog flag to true, which whatever observes
 * that flag reacts to.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ProfileScreenAvatarItemContent(
    private val userType: UserType,
    private val showAvatarDialogState: androidx.compose.runtime.MutableState<Boolean>,
    private val userAvatarState: androidx.compose.runtime.MutableState<String>,
    private val userNameState: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading both values inside this composable makes the item recompose whenever either
        // state changes.
        val userAvatar = userAvatarState.value
        val userName = userNameState.value
        // The click handler only sets the flag to true; closing the dialog must reset it
        // elsewhere.
        ProfileAvatarSection(
            userAvatar = userAvatar,
            userName = userName,
            userType = userType,
            onAvatarClick = { showAvatarDialogState.value = true }
        )
    }
}

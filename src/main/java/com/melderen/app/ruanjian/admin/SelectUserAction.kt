/*
 * Returns a remembered click action that stores this user in the shared selection state, recreated
 * only when user or state changes.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun SelectUserAction(
    user: UserFlowerInfo,
    selectedUser: MutableState<UserFlowerInfo?>
): () -> Unit {
    return remember(selectedUser, user) {
        { selectedUser.value = user }
    }
}

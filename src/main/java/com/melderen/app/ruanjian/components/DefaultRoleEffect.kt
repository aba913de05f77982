/*
 * Effect body for LaunchedEffect: each run copies defaultRole into selectedRole and overwrites any
 * role the user picked.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class DefaultRoleEffect(private val defaultRole: String, private val selectedRole: MutableState<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        selectedRole.value = defaultRole
    }
}

/*
 * Returns a callback that passes showLogoutDialog and true to setShowLogoutDialog each time it
 * runs.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun TeacherBottomNavigationShowLogoutDialog(
    showLogoutDialog: MutableState<Boolean>
): () -> Unit {
    return { setShowLogoutDialog(showLogoutDialog, true) }
}

/*
 * Callback that hands the shared profile visibility state and false to setShowProfile.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

private class TeacherMainScreenCloseProfile(
    private val showProfile: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = setShowProfile(showProfile, false)
}

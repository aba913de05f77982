/*
 * Callback that writes each boolean it receives into the shared notification state, so composables
 * reading that state recompose.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

internal class TeacherSettingsNotificationToggle(
    private val notificationEnabledState: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        notificationEnabledState.value = enabled
    }
}

package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

import com.melderen.app.ruanjian.data.UserSettings

/**
 * Lazy-list item that wraps the notification switches in a titled SettingsSection.
 */
internal class NotificationSettingsSection(
    val settings: UserSettings,
    val userSettings: MutableState<UserSettings>,
    val hasChanges: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    0X3a861d9c, changed, -1,
                    "com.melderen.app.ruanjian.shared.settings.EnhancedSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnhancedSettingsScreen.kt:251)"
                )
            }
            // The content lambda key must match the trace key used inside
            // NotificationSettingsItems so the composer identifies the same group across
            // recompositions.
            SettingsSection(
                title = "通知设置",
                content = composableLambda(
                    composer,
                    1178479682,
                    true,
                    NotificationSettingsItems(this.settings, this.userSettings, this.hasChanges)
                ),
                composer = composer,
                i = 0X36
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

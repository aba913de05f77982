/*
 * Lazy list item that shows the parent settings content for a snapshot and routes its edits into
 * the shared parentSettings state.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.data.ParentSettings

internal class ParentSettingsItem(
    private val settings: ParentSettings,
    private val parentSettings: MutableState<ParentSettings>,
    private val hasChanges: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        ParentSettingsContent(
            settings = settings,
            onSettingsChange = remember(parentSettings, hasChanges) {
                // Keyed only on the two state holders, so the content keeps one callback instance
                // across recompositions.
                ParentSettingsChange(parentSettings, hasChanges)
            }
        )
    }
}

/*
 * Adds a save button to a row only while the change flag is up. The button's click goes to an
 * EnhancedSettingsScreenSaveAction built from the coroutine scope, repository, context, the
 * settings states and the change flag.
 */
package com.melderen.app.ruanjian.shared.settings

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.AdminSettings
import com.melderen.app.ruanjian.data.InstitutionSettings
import com.melderen.app.ruanjian.data.ParentSettings
import com.melderen.app.ruanjian.data.TeacherSettings
import com.melderen.app.ruanjian.data.UserSettings
import com.melderen.app.ruanjian.repository.PrivacySettingsRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The four role-specific states may hold null, and this class never reads any of the states
 * itself. It only forwards them to the save action.
 */
class TopBarActions(private val context: Context, private val scope: CoroutineScope, private val repository: PrivacySettingsRepository, private val userSettings: MutableState<UserSettings>, private val parentSettings: MutableState<ParentSettings?>, private val teacherSettings: MutableState<TeacherSettings?>, private val institutionSettings: MutableState<InstitutionSettings?>, private val adminSettings: MutableState<AdminSettings?>, private val userRole: String, private val hasChanges: MutableState<Boolean>) {
    @Composable
    public operator fun RowScope.invoke() {
        // When enhancedSettingsScreenLambda19 returns false for hasChanges, nothing is emitted and
        // the row shows no button. The button's label comes from
        // ComposableSingletonsEnhancedSettingsScreen.lambda3.
        if (enhancedSettingsScreenLambda19(hasChanges)) {
            // The click handler receives all five settings states plus userRole, leaving the
            // choice of what to persist to EnhancedSettingsScreenSaveAction.
            TextButton(onClick = EnhancedSettingsScreenSaveAction(scope, repository, userSettings, userRole, context, parentSettings, teacherSettings, institutionSettings, adminSettings, hasChanges), content = ComposableSingletonsEnhancedSettingsScreen.lambda3)
        }
    }
}

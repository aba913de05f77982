/*
 * Back-arrow button for the settings screen. When clicked, it first saves any pending edits
 * through saveSettings, using the same repository, role and per-role settings states the screen
 * holds. It then navigates away through onBack. The hasChanges flag is what decides whether a save
 * is attempted at all.
 */
package com.melderen.app.ruanjian.shared.settings

import android.content.Context

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.AdminSettings
import com.melderen.app.ruanjian.data.InstitutionSettings
import com.melderen.app.ruanjian.data.ParentSettings
import com.melderen.app.ruanjian.data.TeacherSettings
import com.melderen.app.ruanjian.data.UserSettings
import com.melderen.app.ruanjian.repository.PrivacySettingsRepository

import kotlinx.coroutines.CoroutineScope

// Saves pending changes before navigating back
@Composable
internal fun EnhancedSettingsScreenBackButton(
    onBack: () -> Unit,
    hasChanges: MutableState<Boolean>,
    scope: CoroutineScope,
    repository: PrivacySettingsRepository,
    userSettings: MutableState<UserSettings>,
    userRole: String,
    context: Context,
    parentSettings: MutableState<ParentSettings?>,
    teacherSettings: MutableState<TeacherSettings?>,
    institutionSettings: MutableState<InstitutionSettings?>,
    adminSettings: MutableState<AdminSettings?>
) {
    // The icon has a null contentDescription, so accessibility services announce no label for this
    // button.
    IconButton(
        onClick = {
            if (readHasChanges(hasChanges)) {
                // onBack runs right after this call returns, in the same click. It also runs when
                // nothing changed, so back navigation never depends on a save.
                saveSettings(
                    scope, repository, userSettings, userRole, context,
                    parentSettings, teacherSettings, institutionSettings, adminSettings, hasChanges
                )
            }
            onBack()
        },
        content = {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    )
}

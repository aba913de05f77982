/*
 * Wraps a call to saveSettings as a reusable no-argument callback, so it can be passed wherever a
 * () -> Unit is expected. The constructor captures every input saveSettings needs. Each invoke
 * forwards those inputs unchanged.
 */
package com.melderen.app.ruanjian.shared.settings

import android.content.Context

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.AdminSettings
import com.melderen.app.ruanjian.data.InstitutionSettings
import com.melderen.app.ruanjian.data.ParentSettings
import com.melderen.app.ruanjian.data.TeacherSettings
import com.melderen.app.ruanjian.data.UserSettings
import com.melderen.app.ruanjian.repository.PrivacySettingsRepository

import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the back button, this action performs no hasChanges check of its own before saving.
 */
internal class EnhancedSettingsScreenSaveAction : Function0<Unit> {
    private val scope: CoroutineScope
    private val repository: PrivacySettingsRepository
    private val userSettings: MutableState<UserSettings>
    private val userRole: String
    private val context: Context
    private val parentSettings: MutableState<ParentSettings?>
    private val teacherSettings: MutableState<TeacherSettings?>
    private val institutionSettings: MutableState<InstitutionSettings?>
    private val adminSettings: MutableState<AdminSettings?>
    /**
     * The MutableState holders are kept as the same instances the caller passed in. A save
     * therefore reads whatever values they hold when invoke runs, not when this object was built.
     */
    private val hasChanges: MutableState<Boolean>

    constructor(
        scope: CoroutineScope,
        repository: PrivacySettingsRepository,
        userSettings: MutableState<UserSettings>,
        userRole: String,
        context: Context,
        parentSettings: MutableState<ParentSettings?>,
        teacherSettings: MutableState<TeacherSettings?>,
        institutionSettings: MutableState<InstitutionSettings?>,
        adminSettings: MutableState<AdminSettings?>,
        hasChanges: MutableState<Boolean>
    ) {
        this.scope = scope
        this.repository = repository
        this.userSettings = userSettings
        this.userRole = userRole
        this.context = context
        this.parentSettings = parentSettings
        this.teacherSettings = teacherSettings
        this.institutionSettings = institutionSettings
        this.adminSettings = adminSettings
        this.hasChanges = hasChanges
    }

    /**
     * Each call starts a separate save. Invoking twice calls saveSettings twice with the same
     * captured arguments.
     */
    override operator fun invoke() {
        saveSettings(
            scope, repository, userSettings, userRole, context,
            parentSettings, teacherSettings, institutionSettings, adminSettings, hasChanges
        )
    }
}

/*
 * Fills the screen's settings states from the repository. It raises isLoading first and clears it
 * at the end. The general user settings are always requested. Role-specific settings are then
 * requested only for the branch matching userRole.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.AdminSettings
import com.melderen.app.ruanjian.data.InstitutionSettings
import com.melderen.app.ruanjian.data.ParentSettings
import com.melderen.app.ruanjian.data.TeacherSettings
import com.melderen.app.ruanjian.data.UserSettings
import com.melderen.app.ruanjian.repository.PrivacySettingsRepository

internal suspend fun loadSettings(repository: PrivacySettingsRepository, userRole: String, isLoading: MutableState<Boolean>, userSettings: MutableState<UserSettings>, parentSettings: MutableState<ParentSettings?>, teacherSettings: MutableState<TeacherSettings?>, institutionSettings: MutableState<InstitutionSettings?>, adminSettings: MutableState<AdminSettings?>) {
    // isLoading stays true across the suspending repository calls below, so the screen sees a
    // single loading period.
    setIsLoading(isLoading, true)
    
    // Load user settings
    val userResult = repository.getUserSettings()
    userResult.onSuccess {
        setUserSettings(userSettings, it)
    }

    // A failed fetch is not reported to the caller. It is replaced with a UserSettings whose
    // userId is "test_user", so userSettings always ends up non-null.
    userResult.onFailure {
        setUserSettings(userSettings, UserSettings(userId = "test_user"))
    }

    // Matching is on exact lowercase strings. Any other role, for example "Parent", loads only
    // user settings and leaves all four role states untouched.
    when (userRole) {
    "parent" -> {
        val parentResult = repository.getParentSettings()
        // Each role branch follows the same pattern as the user settings: the success value or a
        // "test_user" fallback is written only into that role's state.
        parentResult.onSuccess {
            setParentSettings(parentSettings, it)
        }
        parentResult.onFailure {
            setParentSettings(parentSettings, ParentSettings(userId = "test_user"))
        }
    }
    "teacher" -> {
        val teacherResult = repository.getTeacherSettings()
        teacherResult.onSuccess {
            setTeacherSettings(teacherSettings, it)
        }
        teacherResult.onFailure {
            setTeacherSettings(teacherSettings, TeacherSettings(userId = "test_user"))
        }
    }
    "institution" -> {
        val institutionResult = repository.getInstitutionSettings()
        institutionResult.onSuccess {
            setInstitutionSettings(institutionSettings, it)
        }
        institutionResult.onFailure {
            setInstitutionSettings(institutionSettings, InstitutionSettings(userId = "test_user"))
        }
    }
    "admin" -> {
        val adminResult = repository.getAdminSettings()
        adminResult.onSuccess {
            setAdminSettings(adminSettings, it)
        }
        adminResult.onFailure {
            setAdminSettings(adminSettings, AdminSettings(userId = "test_user"))
        }
    }
}
    // This line is reached after whichever branch ran, or directly when no role matched.
    setIsLoading(isLoading, false)
}

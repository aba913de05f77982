/*
 * Commits an edit by merging the seventeen temp string states into the current profile, passing
 * the result to ProfileManager.saveProfile, leaving edit mode and showing a short confirmation
 * toast. It reads the same temp states that EnterEditAction fills and does not check isEditing
 * first. If editing was never entered, the temps hold whatever they last contained.
 */
package com.melderen.app.ruanjian.profile

import android.content.Context
import android.widget.Toast

/**
 * 保存资料
 */
internal class SaveEditAction(
    private val context: Context,
    private val profile: androidx.compose.runtime.MutableState<UserProfile>,
    private val tempName: androidx.compose.runtime.MutableState<String>,
    private val tempEmail: androidx.compose.runtime.MutableState<String>,
    private val tempAddress: androidx.compose.runtime.MutableState<String>,
    private val tempWechatId: androidx.compose.runtime.MutableState<String>,
    private val tempDescription: androidx.compose.runtime.MutableState<String>,
    private val tempEducation: androidx.compose.runtime.MutableState<String>,
    private val tempExperience: androidx.compose.runtime.MutableState<String>,
    private val tempSubjects: androidx.compose.runtime.MutableState<String>,
    private val tempTeachingStyle: androidx.compose.runtime.MutableState<String>,
    private val tempAchievements: androidx.compose.runtime.MutableState<String>,
    private val tempInstitutionName: androidx.compose.runtime.MutableState<String>,
    private val tempBusinessLicense: androidx.compose.runtime.MutableState<String>,
    private val tempEstablishDate: androidx.compose.runtime.MutableState<String>,
    private val tempScale: androidx.compose.runtime.MutableState<String>,
    private val tempFeatures: androidx.compose.runtime.MutableState<String>,
    private val tempChildrenInfo: androidx.compose.runtime.MutableState<String>,
    private val tempRequirements: androidx.compose.runtime.MutableState<String>,
    private val isEditing: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // copy replaces only the listed fields, and any other UserProfile properties keep their
        // current values. Assigning a new instance to the state lets Compose readers see the
        // change.
        profile.value = profile.value.copy(
            name = tempName.value,
            email = tempEmail.value,
            address = tempAddress.value,
            wechatId = tempWechatId.value,
            description = tempDescription.value,
            education = tempEducation.value,
            experience = tempExperience.value,
            subjects = tempSubjects.value,
            teachingStyle = tempTeachingStyle.value,
            achievements = tempAchievements.value,
            institutionName = tempInstitutionName.value,
            businessLicense = tempBusinessLicense.value,
            establishDate = tempEstablishDate.value,
            scale = tempScale.value,
            features = tempFeatures.value,
            childrenInfo = tempChildrenInfo.value,
            requirements = tempRequirements.value
        )
        // Passes profile.value after the reassignment above, so the merged profile is what gets
        // saved. If this call throws, the state already holds the new values, but edit mode stays
        // on and no toast appears.
        ProfileManager.saveProfile(profile.value)
        isEditing.value = false
        // Toast.makeText needs a thread with a Looper, so this action must run on the main thread,
        // as a UI click handler does.
        Toast.makeText(context, "资料已保存", Toast.LENGTH_SHORT).show()
    }
}

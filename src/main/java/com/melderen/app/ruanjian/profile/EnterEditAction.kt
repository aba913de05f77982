/*
 * Starts editing a profile by turning edit mode on and filling seventeen temp string states from
 * the matching fields of the current profile. Editors can change the temp states freely while
 * profile stays untouched. SaveEditAction later writes the same seventeen fields back, and
 * CancelEditAction only switches edit mode off.
 */
package com.melderen.app.ruanjian.profile

/**
 * 进入编辑模式
 */
internal class EnterEditAction(
    private val isEditing: androidx.compose.runtime.MutableState<Boolean>,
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
    private val tempRequirements: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    // Every call overwrites all temp values, so leftovers from a cancelled edit never carry over.
    // If tempName held "B" after a cancel while profile.value.name is "A", entering again resets
    // tempName to "A".
    override fun invoke() {
        isEditing.value = true
        // Each field is read from profile.value at call time, so the temp copy reflects the latest
        // saved profile.
        tempName.value = profile.value.name
        tempEmail.value = profile.value.email
        tempAddress.value = profile.value.address
        tempWechatId.value = profile.value.wechatId
        tempDescription.value = profile.value.description
        tempEducation.value = profile.value.education
        tempExperience.value = profile.value.experience
        tempSubjects.value = profile.value.subjects
        tempTeachingStyle.value = profile.value.teachingStyle
        tempAchievements.value = profile.value.achievements
        tempInstitutionName.value = profile.value.institutionName
        tempBusinessLicense.value = profile.value.businessLicense
        tempEstablishDate.value = profile.value.establishDate
        tempScale.value = profile.value.scale
        tempFeatures.value = profile.value.features
        tempChildrenInfo.value = profile.value.childrenInfo
        tempRequirements.value = profile.value.requirements
    }
}

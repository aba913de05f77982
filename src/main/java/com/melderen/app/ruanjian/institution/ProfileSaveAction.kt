/*
 * When called, builds an InstitutionProfile from the current values of the form's state holders
 * and passes it to the save callback. If an existing profile was supplied, it edits a copy of that
 * profile. Otherwise it registers a new profile with default counters. Values are read through
 * .value at call time, so the saved object reflects the latest edits rather than the values at
 * construction. Only the established year is converted; every other string and list is passed
 * through unchanged, so an empty field saves as an empty string.
 */
package com.melderen.app.ruanjian.institution

/**
 * Callers pass arguments by position in this exact order. The fifteen state parameters share two
 * types, so swapping two string states would still compile but would save text into the wrong
 * fields.
 */
internal class ProfileSaveAction(
    private val profile: InstitutionProfile?,
    private val onSaveProfile: (InstitutionProfile) -> Unit,
    private val institutionName: androidx.compose.runtime.MutableState<String>,
    private val phone: androidx.compose.runtime.MutableState<String>,
    private val address: androidx.compose.runtime.MutableState<String>,
    private val description: androidx.compose.runtime.MutableState<String>,
    private val detailedDescription: androidx.compose.runtime.MutableState<String>,
    private val teachingPhilosophy: androidx.compose.runtime.MutableState<String>,
    private val contactEmail: androidx.compose.runtime.MutableState<String>,
    private val website: androidx.compose.runtime.MutableState<String>,
    private val businessHours: androidx.compose.runtime.MutableState<String>,
    private val establishedYear: androidx.compose.runtime.MutableState<String>,
    private val selectedSpecialties: androidx.compose.runtime.MutableState<List<String>>,
    private val selectedFacilities: androidx.compose.runtime.MutableState<List<String>>,
    private val selectedAchievements: androidx.compose.runtime.MutableState<List<String>>,
    private val selectedServiceArea: androidx.compose.runtime.MutableState<List<String>>,
    private val selectedCourseTypes: androidx.compose.runtime.MutableState<List<String>>
) : () -> Unit {
    /**
     * No validation happens before saving, so a blank name or a malformed email reaches
     * onSaveProfile exactly as typed.
     */
    override fun invoke() {
        // In edit mode, a year that does not parse keeps the old one. For example, with a stored
        // year of 2010, a field of "1999" saves 1999. A field of "" or " 1999" saves 2010, because
        // toIntOrNull does not trim spaces.
        if (profile != null) {
            // 编辑模式：更新现有机构信息
            val updatedProfile = profile.copy(
                institutionName = institutionName.value,
                phone = phone.value,
                address = address.value,
                description = description.value,
                establishedYear = establishedYear.value.toIntOrNull()
                    ?: profile.establishedYear,
                detailedDescription = detailedDescription.value,
                specialties = selectedSpecialties.value,
                facilities = selectedFacilities.value,
                achievements = selectedAchievements.value,
                teachingPhilosophy = teachingPhilosophy.value,
                contactEmail = contactEmail.value,
                website = website.value,
                businessHours = businessHours.value,
                serviceArea = selectedServiceArea.value,
                courseTypes = selectedCourseTypes.value
            )
            // copy keeps every field not listed above, such as id, rating and verification status,
            // so editing cannot reset them.
            onSaveProfile(updatedProfile)
        } else {
            // 注册模式：创建新机构信息
            val newProfile = InstitutionProfile(
                id = "new_institution",
                institutionName = institutionName.value,
                phone = phone.value,
                avatar = "",
                address = address.value,
                description = description.value,
                establishedYear = establishedYear.value.toIntOrNull() ?: 2020,
                detailedDescription = detailedDescription.value,
                specialties = selectedSpecialties.value,
                facilities = selectedFacilities.value,
                achievements = selectedAchievements.value,
                teachingPhilosophy = teachingPhilosophy.value,
                contactEmail = contactEmail.value,
                website = website.value,
                businessHours = businessHours.value,
                serviceArea = selectedServiceArea.value,
                courseTypes = selectedCourseTypes.value,
                // 默认值
                teacherCount = 0,
                status = InstitutionStatus.UNVERIFIED,
                rating = 0f,
                totalCourses = 0,
                studentCount = 0
            )
            // A new profile always gets the fixed id "new_institution", an empty avatar, zero
            // counts and rating, and UNVERIFIED status. A blank or non-numeric year such as "abc"
            // falls back to 2020, while "2015" is saved as 2015.
            onSaveProfile(newProfile)
        }
    }
}

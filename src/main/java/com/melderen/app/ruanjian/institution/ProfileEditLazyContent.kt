/*
 * Builds the institution profile editing form as a lazy list, adding one item per section in a
 * fixed order: basic info, description, specialties, facilities, achievements, service area,
 * course types, and finally a save button. Every section gets the same MutableState holders that
 * the save button gets, so whatever a section writes into a holder is exactly what the save reads
 * later; the form keeps no second copy of its data. Passing an instance where list content is
 * expected makes the list call invoke to fill itself.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Holds ten text states, five selected-option list states, the profile being edited (null when
 * creating a new one), and the callback that receives the built profile.
 */
internal class ProfileEditLazyContent(
    private val institutionName: androidx.compose.runtime.MutableState<String>,
    private val phone: androidx.compose.runtime.MutableState<String>,
    private val contactEmail: androidx.compose.runtime.MutableState<String>,
    private val address: androidx.compose.runtime.MutableState<String>,
    private val establishedYear: androidx.compose.runtime.MutableState<String>,
    private val businessHours: androidx.compose.runtime.MutableState<String>,
    private val website: androidx.compose.runtime.MutableState<String>,
    private val description: androidx.compose.runtime.MutableState<String>,
    private val detailedDescription: androidx.compose.runtime.MutableState<String>,
    private val teachingPhilosophy: androidx.compose.runtime.MutableState<String>,
    private val selectedSpecialties: androidx.compose.runtime.MutableState<List<String>>,
    private val selectedFacilities: androidx.compose.runtime.MutableState<List<String>>,
    private val selectedAchievements: androidx.compose.runtime.MutableState<List<String>>,
    private val selectedServiceArea: androidx.compose.runtime.MutableState<List<String>>,
    private val selectedCourseTypes: androidx.compose.runtime.MutableState<List<String>>,
    private val profile: InstitutionProfile?,
    private val onSaveProfile: (InstitutionProfile) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * The order of these item calls is the on-screen order. Each content object is built again on
     * every invocation but holds the state objects by reference, so no values are copied.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Contact email, website, business hours and established year are edited here alongside
        // the name, phone and address, so all seven string states must be passed in this order.
        lazyColumn.item(
            content = ProfileBasicInfoSection(
                institutionName,
                phone,
                contactEmail,
                address,
                establishedYear,
                businessHours,
                website
            )
        )

        // 机构描述
        lazyColumn.item(
            content = ProfileDescriptionSection(
                description,
                detailedDescription,
                teachingPhilosophy
            )
        )

        // 专长领域
        lazyColumn.item(content = ProfileSpecialtiesSection(selectedSpecialties))

        // 设施设备
        lazyColumn.item(content = ProfileFacilitiesSection(selectedFacilities))

        // 成果荣誉
        lazyColumn.item(content = ProfileAchievementsSection(selectedAchievements))

        // 服务范围
        lazyColumn.item(content = ProfileServiceAreaSection(selectedServiceArea))

        // 课程类型
        lazyColumn.item(content = ProfileCourseTypesSection(selectedCourseTypes))

        // 保存按钮
        lazyColumn.item(
            content = ProfileSaveButtonItem(
                profile,
                onSaveProfile,
                institutionName,
                phone,
                address,
                description,
                detailedDescription,
                teachingPhilosophy,
                contactEmail,
                website,
                businessHours,
                establishedYear,
                selectedSpecialties,
                selectedFacilities,
                selectedAchievements,
                selectedServiceArea,
                selectedCourseTypes
            )
        )
    }
}

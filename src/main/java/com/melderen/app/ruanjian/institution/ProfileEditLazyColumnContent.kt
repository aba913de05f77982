/*
 * Fills a lazy column with the institution profile edit screen: a title, basic info and
 * description sections, four selection lists, and a card holding the save controls. One set of
 * MutableState holders is shared by every section and by the save card, so whatever a section
 * writes is exactly what the card reads when saving. The caller creates these holders and invokes
 * this object with a LazyListScope, which adds the items top to bottom in the order written.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlin.Unit

/**
 * Holds the form's state holders plus context, the loaded profile and callbacks; it keeps no state
 * of its own and only forwards these references to the item content.
 */
internal class ProfileEditLazyColumnContent(
    private val institutionName: MutableState<String>,
    private val nameError: MutableState<String>,
    private val phone: MutableState<String>,
    private val phoneError: MutableState<String>,
    private val contactEmail: MutableState<String>,
    private val emailError: MutableState<String>,
    private val address: MutableState<String>,
    private val addressError: MutableState<String>,
    private val website: MutableState<String>,
    private val websiteError: MutableState<String>,
    private val establishedYear: MutableState<String>,
    private val businessHours: MutableState<String>,
    private val description: MutableState<String>,
    private val descriptionError: MutableState<String>,
    private val detailedDescription: MutableState<String>,
    private val teachingPhilosophy: MutableState<String>,
    private val selectedSpecialties: MutableState<List<String>>,
    private val selectedFacilities: MutableState<List<String>>,
    private val selectedServiceArea: MutableState<List<String>>,
    private val selectedCourseTypes: MutableState<List<String>>,
    private val isSaving: MutableState<Boolean>,
    private val context: Context,
    private val profile: InstitutionProfile,
    private val selectedAchievements: MutableState<List<String>>,
    private val onSaveProfile: (InstitutionProfile) -> Unit,
    private val saveSuccess: MutableState<Boolean>,
    private val showSaveDialog: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    // Adds eight items, each without a key or content type, so the lazy list tells them apart only
    // by position; inserting or reordering items here changes that identity.
    override fun invoke(listScope: LazyListScope) {
        listScope.item { EditInstitutionTitleText() }

        listScope.item {
            // Builds the basic info section from its field and error holders and calls it at once
            // with this item's scope as receiver; establishedYear and businessHours are passed
            // without an error holder.
            BasicInfoSectionItem(
                institutionName = institutionName,
                nameError = nameError,
                phone = phone,
                phoneError = phoneError,
                contactEmail = contactEmail,
                emailError = emailError,
                address = address,
                addressError = addressError,
                website = website,
                websiteError = websiteError,
                establishedYear = establishedYear,
                businessHours = businessHours
            )(this)
        }

        listScope.item {
            // Same pattern: the section object is applied to this item scope, and only description
            // has an error holder here.
            DescriptionSectionItem(
                description = description,
                descriptionError = descriptionError,
                detailedDescription = detailedDescription,
                teachingPhilosophy = teachingPhilosophy
            )(this)
        }

        // Each of these four items receives only its own selection state.
        listScope.item {
            SpecialtiesItem(selectedSpecialties = selectedSpecialties)
        }

        listScope.item {
            FacilitiesItem(selectedFacilities = selectedFacilities)
        }

        listScope.item {
            ServiceAreaItem(selectedServiceArea = selectedServiceArea)
        }

        listScope.item {
            CourseTypesItem(selectedCourseTypes = selectedCourseTypes)
        }

        // Last item: the save card, placed after all sections so it sits at the end of the scroll.
        listScope.item {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // Receives every shared holder, including selectedAchievements, which no item
                // above receives, plus the context, original profile, save callback and the
                // saving, success and dialog flags.
                EnhancedInstitutionProfileEditCardContent(
                    isSaving = isSaving,
                    context = context,
                    profile = profile,
                    institutionName = institutionName,
                    nameError = nameError,
                    phone = phone,
                    phoneError = phoneError,
                    contactEmail = contactEmail,
                    emailError = emailError,
                    address = address,
                    addressError = addressError,
                    description = description,
                    descriptionError = descriptionError,
                    website = website,
                    websiteError = websiteError,
                    establishedYear = establishedYear,
                    detailedDescription = detailedDescription,
                    selectedSpecialties = selectedSpecialties,
                    selectedFacilities = selectedFacilities,
                    selectedAchievements = selectedAchievements,
                    teachingPhilosophy = teachingPhilosophy,
                    businessHours = businessHours,
                    selectedServiceArea = selectedServiceArea,
                    selectedCourseTypes = selectedCourseTypes,
                    onSaveProfile = onSaveProfile,
                    saveSuccess = saveSuccess,
                    showSaveDialog = showSaveDialog
                )
            }
        }
    }
}

/*
 * Renders the form's full-width save button as a lazy list item. Clicking it runs a
 * ProfileSaveAction built from the profile, callback and state holders this item received. The
 * constructor takes its parameters in the same order ProfileSaveAction expects, so they are
 * forwarded straight through without reordering.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Used as the content of a single LazyListScope.item, so it is invoked with that item's
 * LazyItemScope.
 */
internal class ProfileSaveButtonItem(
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
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The LazyItemScope argument is not used, so the button gets no item-specific modifiers such
     * as animation.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A new action object is created on each recomposition. Because it reads the states only
        // when clicked, any click saves the current form contents, whichever composition created
        // it. The button has 12dp rounded corners and uses DesignSystem.primaryOrange as its
        // container color.
        Button(
            onClick = ProfileSaveAction(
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
            ),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = DesignSystem.primaryOrange
            ),
            content = `ComposableSingletons$InstitutionHomeScreensKt`.`lambda-33`
        )
    }
}

/*
 * Renders the save action of a top app bar and uses isSaving to choose between a save button and a
 * spinner with a saving label. The class holds MutableState references instead of plain values, so
 * a click gives saveProfile the states themselves, which it can read for the current form contents
 * and write back to. Because isSaving.value is read during composition, any change to it
 * recomposes this slot and swaps the two views.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 顶部应用栏操作按钮
 */
internal class TopAppBarActions(
    private val isSaving: MutableState<Boolean>,
    private val context: Context,
    private val profile: InstitutionProfile,
    private val institutionName: MutableState<String>,
    private val nameError: MutableState<String>,
    private val phone: MutableState<String>,
    private val phoneError: MutableState<String>,
    private val contactEmail: MutableState<String>,
    private val emailError: MutableState<String>,
    private val address: MutableState<String>,
    private val addressError: MutableState<String>,
    private val description: MutableState<String>,
    private val descriptionError: MutableState<String>,
    private val website: MutableState<String>,
    private val websiteError: MutableState<String>,
    private val establishedYear: MutableState<String>,
    private val detailedDescription: MutableState<String>,
    private val selectedSpecialties: MutableState<List<String>>,
    private val selectedFacilities: MutableState<List<String>>,
    private val selectedAchievements: MutableState<List<String>>,
    private val teachingPhilosophy: MutableState<String>,
    private val businessHours: MutableState<String>,
    private val selectedServiceArea: MutableState<List<String>>,
    private val selectedCourseTypes: MutableState<List<String>>,
    private val onSaveProfile: (InstitutionProfile) -> Unit,
    private val saveSuccess: MutableState<Boolean>,
    private val showSaveDialog: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        // While isSaving is true, no button exists, so repeated taps cannot call saveProfile again
        // until the flag returns to false.
        if (!isSaving.value) {
            // The arguments are positional and most are MutableState<String>, so a swapped pair
            // still compiles. Keep this order matched to saveProfile's parameter list, including
            // isSaving sitting right after websiteError.
            TextButton(
                onClick = {
                    saveProfile(
                        context,
                        profile,
                        institutionName,
                        nameError,
                        phone,
                        phoneError,
                        contactEmail,
                        emailError,
                        address,
                        addressError,
                        description,
                        descriptionError,
                        website,
                        websiteError,
                        isSaving,
                        establishedYear,
                        detailedDescription,
                        selectedSpecialties,
                        selectedFacilities,
                        selectedAchievements,
                        teachingPhilosophy,
                        businessHours,
                        selectedServiceArea,
                        selectedCourseTypes,
                        onSaveProfile,
                        saveSuccess,
                        showSaveDialog
                    )
                },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = DesignSystem.primaryOrange
                )
            ) {
                // The label is fixed. Progress is shown only by the other branch.
                Text(text = "保存")
            }
        } else {
            // Horizontal padding of 16dp keeps the indicator off the bar edge, and vertical
            // centering lines up the 16dp spinner with the 14sp text.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No progress value is given, so the indicator is indeterminate. At 16dp with a
                // 2dp stroke, it fits beside the label.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                    color = DesignSystem.primaryOrange
                )
                // An 8dp gap separates the spinner from the label.
                Spacer(modifier = Modifier.width(8.dp))
                // Uses the secondary text color instead of primaryOrange, so this status text is
                // styled apart from the tappable save label.
                Text(
                    text = "保存中...",
                    fontSize = 14.sp,
                    color = DesignSystem.textSecondary
                )
            }
        }
    }
}

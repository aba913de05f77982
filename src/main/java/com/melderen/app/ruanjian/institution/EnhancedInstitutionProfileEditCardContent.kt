/*
 * Draws the action row at the bottom of the institution profile edit form: a cancel button and a
 * save button that passes the form's state holders to saveProfile. The only state this composable
 * reads is isSaving, which sets the save button's look and whether it can be clicked. Every other
 * state holder, the context and the profile are passed unchanged to saveProfile. While isSaving is
 * true, the save button is disabled and shows a spinner, so another tap cannot start a second save
 * until that state is set back to false.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Declared on ColumnScope, so it can only be called inside a Column's content, where it adds one
 * Row. Each MutableState parameter is shared with the caller, so any write to one, including by
 * saveProfile, is seen by the caller's form and recomposes it.
 */
@Composable
internal fun ColumnScope.EnhancedInstitutionProfileEditCardContent(
    isSaving:                        MutableState<Boolean>,
    context:                         Context,
    profile:                         InstitutionProfile,
    institutionName:                 MutableState<String>,
    nameError:                       MutableState<String>,
    phone:                           MutableState<String>,
    phoneError:                      MutableState<String>,
    contactEmail:                    MutableState<String>,
    emailError:                      MutableState<String>,
    address:                         MutableState<String>,
    addressError:                    MutableState<String>,
    description:                     MutableState<String>,
    descriptionError:                MutableState<String>,
    website:                         MutableState<String>,
    websiteError:                    MutableState<String>,
    establishedYear:                 MutableState<String>,
    detailedDescription:             MutableState<String>,
    selectedSpecialties:             MutableState<List<String>>,
    selectedFacilities:              MutableState<List<String>>,
    selectedAchievements:            MutableState<List<String>>,
    teachingPhilosophy:              MutableState<String>,
    businessHours:                   MutableState<String>,
    selectedServiceArea:             MutableState<List<String>>,
    selectedCourseTypes:             MutableState<List<String>>,
    onSaveProfile:                   (InstitutionProfile) -> Unit,
    saveSuccess:                     MutableState<Boolean>,
    showSaveDialog:                  MutableState<Boolean>,
) {
    // The 20dp padding on every side and the 16dp gap are taken off before the weights split the
    // rest 1:2. On a 360dp-wide row, 360 − 40 − 16 = 304dp, which gives the cancel button about
    // 101dp and the save button about 203dp.
    Row(
        modifier              = Modifier.Companion.fillMaxWidth().padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment     = Alignment.Top
    ) {
        OutlinedButton(
            onClick  = { },
            modifier = Modifier.Companion.weight(1f),
            border   = BorderStroke(1.dp, DesignSystem.textSecondary.copy(alpha = 0.3f)),
            colors   = ButtonDefaults.outlinedButtonColors(
                contentColor = DesignSystem.textSecondary
            ),
            content  = { Text("取消") }
        )
        // Arguments go to saveProfile by position, so this list must match that function's
        // parameter order exactly. Swapping two holders of the same type, such as phone and
        // address, would still compile.
        Button(
            onClick = {
                saveProfile(
                    context, profile, institutionName, nameError, phone, phoneError,
                    contactEmail, emailError, address, addressError, description, descriptionError,
                    website, websiteError, isSaving, establishedYear, detailedDescription,
                    selectedSpecialties, selectedFacilities, selectedAchievements,
                    teachingPhilosophy, businessHours, selectedServiceArea, selectedCourseTypes,
                    onSaveProfile, saveSuccess, showSaveDialog
                )
            },
            modifier = Modifier.Companion.weight(2f),
            enabled  = !isSaving.value,
            colors   = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange),
            content  = {
                val description = "保存"
                // Show a progress spinner while the save is running
                if (isSaving.value) {
                    // The white spinner and the "saving..." label replace the icon and the "save
                    // profile" label until isSaving becomes false again.
                    CircularProgressIndicator(
                        modifier    = Modifier.Companion.size(16.dp),
                        color       = Color.Companion.White,
                        strokeWidth = 2.dp
                    )
                    Spacer(Modifier.Companion.width(8.dp))
                    Text(
                        text  = "保存中..."
                    )
                } else {
                    // The local description declared above shadows the description parameter
                    // inside this content lambda. The icon's accessibility text is therefore the
                    // fixed string meaning "save", not the description being edited.
                    Icon(
                        imageVector        = Icons.Default.Save,
                        contentDescription = description,
                        modifier           = Modifier.Companion.size(18.dp)
                    )
                    Spacer(Modifier.Companion.width(8.dp))
                    Text(
                        text       = "保存资料",
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        )
    }
}

/*
 * Builds the profile screen's top bar actions from shared MutableState holders, with isEditing
 * choosing what is shown. While not editing, a single edit icon appears, and its handler is an
 * EnterEditAction given the profile and every temp field. While editing, a row shows cancel and
 * save buttons: CancelEditAction receives only isEditing, and SaveEditAction also receives the
 * context, the profile and all temp fields. The holders belong to the caller, so these actions and
 * the screen read and write the same values.
 */
package com.melderen.app.ruanjian.profile

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

/**
 * Holds references to the caller's state objects and never copies their values, so the edit,
 * cancel and save actions all see and change the same state as the screen.
 */
private class EnhancedProfileTopBarActions(
    private val isEditing: MutableState<Boolean>,
    private val tempName: MutableState<String>,
    private val profile: MutableState<UserProfile>,
    private val tempEmail: MutableState<String>,
    private val tempAddress: MutableState<String>,
    private val tempWechatId: MutableState<String>,
    private val tempDescription: MutableState<String>,
    private val tempEducation: MutableState<String>,
    private val tempExperience: MutableState<String>,
    private val tempSubjects: MutableState<String>,
    private val tempTeachingStyle: MutableState<String>,
    private val tempAchievements: MutableState<String>,
    private val tempInstitutionName: MutableState<String>,
    private val tempBusinessLicense: MutableState<String>,
    private val tempEstablishDate: MutableState<String>,
    private val tempScale: MutableState<String>,
    private val tempFeatures: MutableState<String>,
    private val tempChildrenInfo: MutableState<String>,
    private val tempRequirements: MutableState<String>,
    private val context: Context,
) {
    @Composable
    fun invoke(
        scope: RowScope,
    ) {
        // Reading isEditing.value during composition subscribes this composable to it, so the bar
        // recomposes and swaps branches whenever editing starts or ends.
        if (!isEditing.value) {
            // The keys are the state holder objects, not their current values, so typing into a
            // field does not rebuild the handler; it is rebuilt only if the caller passes a
            // different holder. Context is neither a key nor an argument.
            val onEditClick = remember(
                isEditing, tempName, profile, tempEmail, tempAddress, tempWechatId,
                tempDescription, tempEducation, tempExperience, tempSubjects, tempTeachingStyle,
                tempAchievements, tempInstitutionName, tempBusinessLicense, tempEstablishDate,
                tempScale, tempFeatures, tempChildrenInfo, tempRequirements,
            ) {
                // EnterEditAction receives profile before tempName, unlike the constructor order,
                // so the arguments must follow its own parameter order.
                EnterEditAction(
                    isEditing, profile, tempName, tempEmail, tempAddress, tempWechatId,
                    tempDescription, tempEducation, tempExperience, tempSubjects, tempTeachingStyle,
                    tempAchievements, tempInstitutionName, tempBusinessLicense, tempEstablishDate,
                    tempScale, tempFeatures, tempChildrenInfo, tempRequirements,
                )
            }

            // A click invokes the remembered EnterEditAction.
            IconButton(onClick = onEditClick) {
                Icon(Icons.Default.Edit, contentDescription = "编辑")
            }
        } else {
            // Start arrangement keeps cancel on the left and save on its right.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Keyed only on isEditing, the single state this action receives.
                val onCancelClick = remember(isEditing) { CancelEditAction(isEditing) }
                TextButton(onClick = onCancelClick) {
                    Text("取消")
                }
                // SaveEditAction is built on every recomposition here, with context first and
                // isEditing last, producing the click handler.
                TextButton(
                    onClick = SaveEditAction(
                        context, profile, tempName, tempEmail, tempAddress, tempWechatId,
                        tempDescription, tempEducation, tempExperience, tempSubjects,
                        tempTeachingStyle, tempAchievements, tempInstitutionName,
                        tempBusinessLicense, tempEstablishDate, tempScale,
                        tempFeatures, tempChildrenInfo, tempRequirements, isEditing,
                    )
                ) {
                    // The save button's label.
                    Text("保存")
                }
            }
        }
    }
}

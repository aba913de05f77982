/*
 * Shows the institution's descriptive texts as three outlined text fields under a heading, in a
 * padded white card inside a lazy list item. Each field reads its text from a MutableState<String>
 * supplied by the caller and writes every change back to that same state, so the caller owns the
 * values and each edit recomposes the field. Labels and placeholders are shared composable lambdas
 * from ComposableSingletonsInstitutionHomeScreens and are not built here.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each holder belongs to the caller; this class only reads its value and replaces it when the text
 * changes.
 */
private class InstitutionProfileEditTextItem(
    private val description: androidx.compose.runtime.MutableState<String>,
    private val detailedDescription: androidx.compose.runtime.MutableState<String>,
    private val teachingPhilosophy: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        androidx.compose.material3.Card(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth(),
            shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
            colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color.White),
            elevation = androidx.compose.material3.CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {
            // The card content has 20dp padding, with 16dp between the heading and each of the
            // three fields.
            androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier
                    .padding(20.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)
            ) {
                // The fixed section heading is 18sp bold, in the design-system primary text colour
                // and the app's professional font.
                androidx.compose.material3.Text(
                    text = "机构介绍",
                    color = com.melderen.app.ruanjian.ui.theme.DesignSystem.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    fontFamily = com.melderen.app.ruanjian.ui.theme.professionalFont
                )
                // onValueChange stores the new text without filtering, so input length is
                // unlimited; maxLines = 2 limits only the visible height, and longer text scrolls
                // inside the field.
                androidx.compose.material3.OutlinedTextField(
                    value = description.value,
                    onValueChange = {
                        description.value = it
                    },
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth(),
                    label = com.melderen.app.ruanjian.institution.ComposableSingletonsInstitutionHomeScreens.`lambda-27`,
                    placeholder = com.melderen.app.ruanjian.institution.ComposableSingletonsInstitutionHomeScreens.`lambda-28`,
                    maxLines = 2
                )
                // With minLines = 4, this field stays at least four lines tall even when empty. It
                // grows to eight lines before it scrolls.
                androidx.compose.material3.OutlinedTextField(
                    value = detailedDescription.value,
                    onValueChange = {
                        detailedDescription.value = it
                    },
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth(),
                    label = com.melderen.app.ruanjian.institution.ComposableSingletonsInstitutionHomeScreens.`lambda-29`,
                    placeholder = com.melderen.app.ruanjian.institution.ComposableSingletonsInstitutionHomeScreens.`lambda-30`,
                    maxLines = 8,
                    minLines = 4
                )
                // This field grows to four lines and, like the others, accepts any text, including
                // an empty string.
                androidx.compose.material3.OutlinedTextField(
                    value = teachingPhilosophy.value,
                    onValueChange = {
                        teachingPhilosophy.value = it
                    },
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth(),
                    label = com.melderen.app.ruanjian.institution.ComposableSingletonsInstitutionHomeScreens.`lambda-31`,
                    placeholder = com.melderen.app.ruanjian.institution.ComposableSingletonsInstitutionHomeScreens.`lambda-32`,
                    maxLines = 4
                )
            }
        }
    }
}

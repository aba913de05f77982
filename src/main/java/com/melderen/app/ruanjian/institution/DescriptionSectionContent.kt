/*
 * Lays out the three description text fields in a column spaced 16 dp apart. Each field reads its
 * text from a caller-owned MutableState and writes back through a remembered handler object, so
 * typing updates the state and triggers recomposition with the new value. Only the short
 * description carries an error state, which both marks the field as in error and supplies its
 * message.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class DescriptionSectionContent(
    private val description: MutableState<String>,
    private val descriptionError: MutableState<String>,
    private val detailedDescription: MutableState<String>,
    private val teachingPhilosophy: MutableState<String>
) {
    @Composable
    operator fun invoke() {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                    // Handlers are remembered and only recreated when their states change.
                    // Both states are checked because the handler captures both; if either
                    // instance is replaced, a stale handler would write to the old one.
                    val onDescriptionChange = remember(description, descriptionError) {
                        DescriptionChangeHandler(description, descriptionError)
                    }
                    // The counter is recomputed from the current text on each recomposition, so 42
                    // typed characters show "42/100"; the handler stores every input without
                    // trimming, and this call passes the limit only as counter text.
                    EnhancedOutlinedTextField(
                        value = description.value,
                        onValueChange = onDescriptionChange,
                        label = "机构简介",
                        placeholder = "一句话介绍您的机构特色和优势",
                        isError = descriptionError.value.isNotEmpty(),
                        errorMessage = descriptionError.value,
                        maxLines = 3,
                        isRequired = true,
                        counter = "${description.value.length}/100"
                    )

                    // The detailed-description and philosophy handlers each capture a single
                    // state, so one remember key is enough.
                    val onDetailedDescriptionChange = remember(detailedDescription) {
                        DetailedDescriptionChangeHandler(detailedDescription)
                    }
                    // Shown with four to six lines; this call passes neither an error state nor
                    // isRequired.
                    EnhancedOutlinedTextField(
                        value = detailedDescription.value,
                        onValueChange = onDetailedDescriptionChange,
                        label = "详细介绍",
                        placeholder = "详细描述机构的历史、规模、师资力量、教学特色等",
                        maxLines = 6,
                        minLines = 4,
                        counter = "${detailedDescription.value.length}/500"
                    )

                    val onTeachingPhilosophyChange = remember(teachingPhilosophy) {
                        TeachingPhilosophyChangeHandler(teachingPhilosophy)
                    }
                    // The counter runs to 200 and the height is capped at four lines.
                    EnhancedOutlinedTextField(
                        value = teachingPhilosophy.value,
                        onValueChange = onTeachingPhilosophyChange,
                        label = "教学理念",
                        placeholder = "描述机构的教学理念和教育方针",
                        maxLines = 4,
                        counter = "${teachingPhilosophy.value.length}/200"
                    )
            }
    }
}

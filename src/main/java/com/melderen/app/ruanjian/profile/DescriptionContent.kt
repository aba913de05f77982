/*
 * Shows one ProfileField for 简介. It reads the text from tempDescription through
 * enhancedProfileEditScreenLambda22 and sends edits through a remembered DescriptionChange.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class DescriptionContent(
    private val tempDescription: MutableState<String>,
    private val isEditing: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Unlike the basic-info rows, this field wraps onto several lines and is at least five
        // lines tall. remember keyed on tempDescription reuses one callback for each state object.
        ProfileField(label = "简介",
            value = enhancedProfileEditScreenLambda22(tempDescription),
            onValueChange = remember(tempDescription) { DescriptionChange(tempDescription) },
            isEditing = enhancedProfileEditScreenLambda4(isEditing),
            icon = Icons.Default.Description,
            singleLine = false,
            minLines = 5)
    }
}

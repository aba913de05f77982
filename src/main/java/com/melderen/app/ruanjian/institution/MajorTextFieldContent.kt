/*
 * Shows the major as a full-width outlined field that reads "major" from the shared form map and
 * writes each edit back through MajorOnValueChange.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class MajorTextFieldContent(
    private val formData: MutableState<Map<String, Any?>>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Absent or non-String values render as empty text; this field uses the default keyboard,
        // unlike the age and teaching years fields.
        OutlinedTextField(
            value = (formData.`value`["major"] as? String) ?: "",
            onValueChange = { MajorOnValueChange(formData).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = `ComposableSingletons$SingleCertificationDetailPageKt`.lambda_16,
            placeholder = `ComposableSingletons$SingleCertificationDetailPageKt`.lambda_17
        )
    }
}

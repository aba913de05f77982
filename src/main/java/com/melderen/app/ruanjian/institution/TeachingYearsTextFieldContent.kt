/*
 * Shows teaching years as a full-width outlined field with a number keyboard, reading
 * "teachingYears" from the shared form map and writing edits through TeachingYearsOnValueChange.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

class TeachingYearsTextFieldContent(
    private val formData: MutableState<Map<String, Any?>>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each keystroke builds a new handler bound to the same formData, so the write lands in
        // the shared state; a missing or non-String entry shows as empty.
        OutlinedTextField(
            value = (formData.`value`["teachingYears"] as? String) ?: "",
            onValueChange = { TeachingYearsOnValueChange(formData).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = `ComposableSingletons$SingleCertificationDetailPageKt`.lambda_52,
            placeholder = `ComposableSingletons$SingleCertificationDetailPageKt`.lambda_53,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}

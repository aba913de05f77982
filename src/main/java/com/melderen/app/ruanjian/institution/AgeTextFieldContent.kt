/*
 * Shows the age as a full-width outlined field bound to the shared form map: it reads "age" on
 * each composition and writes edits back through AgeOnValueChange.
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

class AgeTextFieldContent(
    private val formData: MutableState<Map<String, Any?>>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A missing key or a non-String value, such as the Int 30, shows as empty text; the number
        // keyboard only changes which keyboard appears, so the text is stored unparsed.
        OutlinedTextField(
            value = (formData.`value`["age"] as? String) ?: "",
            onValueChange = { AgeOnValueChange(formData).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = `ComposableSingletons$SingleCertificationDetailPageKt`.lambda_50,
            placeholder = `ComposableSingletons$SingleCertificationDetailPageKt`.lambda_51,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}

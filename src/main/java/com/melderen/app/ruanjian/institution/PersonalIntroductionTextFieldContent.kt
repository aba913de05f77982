/*
 * Shows the personal introduction as a multi-line outlined field bound to the
 * "personalIntroduction" entry of the shared form map, writing edits through
 * PersonalIntroductionOnValueChange.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class PersonalIntroductionTextFieldContent(
    private val formData: MutableState<Map<String, Any?>>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The field is at least three lines tall and grows to five, after which longer text
        // scrolls inside it; non-String values show as empty.
        OutlinedTextField(
            value = (formData.`value`["personalIntroduction"] as? String) ?: "",
            onValueChange = { PersonalIntroductionOnValueChange(formData).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = `ComposableSingletons$SingleCertificationDetailPageKt`.lambda_54,
            placeholder = `ComposableSingletons$SingleCertificationDetailPageKt`.lambda_55,
            maxLines = 5,
            minLines = 3
        )
    }
}

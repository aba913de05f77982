/*
 * Renders an optional description field, limited to three visible lines, that keeps its text under
 * the "description" key of the shared form map.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class UploadCertificationDescriptionItem(private val formData: MutableState<Map<String, Any>>) {

    @Composable
    fun LazyItemScope.Content() {
        // An absent or non-string value falls back to an empty string, so the field starts blank.
        val description = formData.value["description"] as? String ?: ""
        OutlinedTextField(
            value = description,
            onValueChange = {
                formData.value = formData.value + ("description" to it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("描述（选填）") },
            maxLines = 3
        )
    }
}

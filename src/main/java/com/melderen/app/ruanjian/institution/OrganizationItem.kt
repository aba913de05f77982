/*
 * Provides a full-width, optional text field bound to the "organization" key of a form map held in
 * a MutableState. The field shows the stored text and writes every edit back into the map.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class OrganizationItem(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    fun LazyItemScope.Content() {
        // A missing key or a non-String value both show as an empty string, so the field never
        // receives null.
        val organization = formData.value["organization"] as? String ?: ""

        // Each edit assigns a new map that copies every other key unchanged. Overwriting the
        // "organization" key keeps the map to one entry for it.
        OutlinedTextField(
            value = organization,
            onValueChange = { newValue ->
                formData.value = formData.value + ("organization" to newValue)
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            label = { Text("颁发机构") },
            placeholder = { Text("选填") }
        )
    }
}

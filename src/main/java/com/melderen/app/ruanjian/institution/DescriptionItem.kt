/*
 * Edits the "description" entry of a caller-owned form map through a full-width text field of up
 * to three lines. The field reads from the map and writes each change back by replacing the whole
 * map.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class DescriptionItem(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    fun LazyItemScope.Content() {
        val description = formData.value["description"] as? String ?: ""

        // maxLines = 3 limits how tall the field grows. Longer text scrolls inside the field
        // instead of pushing the list items below it further down.
        OutlinedTextField(
            value = description,
            onValueChange = { newValue ->
                formData.value = formData.value + ("description" to newValue)
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            label = { Text("说明") },
            placeholder = { Text("选填") },
            maxLines = 3
        )
    }
}

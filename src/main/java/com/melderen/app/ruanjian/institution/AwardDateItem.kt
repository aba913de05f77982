/*
 * Shows one full-width, editable text field for the "awardDate" entry of a form map owned by the
 * caller. Each keystroke is written back into that map, so the caller's state always holds the
 * latest text.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class AwardDateItem(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reads the entry with a fallback. A missing key and a non-String value both show as an
        // empty field; a stored Int 2020, for example, renders as "".
        val awardDate = formData.value["awardDate"] as? String ?: ""

        OutlinedTextField(
            value = awardDate,
            onValueChange = { newValue ->
                formData.value = formData.value + ("awardDate" to newValue)
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            label = { Text("获奖日期") },
            placeholder = { Text("选填") }
        )
    }
}

/*
 * Renders an optional, editable text field for the "awardName" entry of a shared form map. The
 * field's text is read from the map and every edit is written back into it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Keeps no text of its own. The map passed in is the only place the field's value lives.
 */
class AwardNameItem(
    private val formData: MutableState<Map<String, Any>>
) {
    /**
     * Content is an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item's content.
     */
    @Composable
    fun LazyItemScope.Content() {
        val awardName = formData.value["awardName"] as? String ?: ""

        OutlinedTextField(
            value = awardName,
            onValueChange = { newValue ->
                formData.value = formData.value + ("awardName" to newValue)
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            label = { Text("获奖名称") },
            placeholder = { Text("选填") }
        )
    }
}

/*
 * Edits the "level" entry of the shared form map, reading it on recomposition and writing every
 * edit back.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * 等级字段 Item
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.LevelFieldItem(
    formData: MutableState<Map<String, Any>>
) {
    // The safe cast plus orEmpty turns a missing or non-String "level" into empty text.
    val level = (formData.value["level"] as? String).orEmpty()
    
    // Free text is stored as typed, so values beyond the placeholder's examples are accepted. The
    // plus operation copies the map with "level" overwritten.
    OutlinedTextField(
        value = level,
        onValueChange = { newValue ->
            formData.value = formData.value + ("level" to newValue)
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("等级") },
        placeholder = { Text("请输入等级（如：高级、中级、初级）") },
    )
}

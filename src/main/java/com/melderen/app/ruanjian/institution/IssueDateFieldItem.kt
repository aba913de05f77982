/*
 * Edits the "issueDate" entry of the shared form map through a single full-width text field.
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
 * 发证日期字段 Item
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.IssueDateFieldItem(
    formData: MutableState<Map<String, Any>>
) {
    // An absent or non-String entry falls back to empty text rather than failing the cast.
    val issueDate = (formData.value["issueDate"] as? String).orEmpty()
    
    // The date is kept as the raw typed text without parsing. Each edit reassigns formData to a
    // new map, because the state reports a change only when its value is set.
    OutlinedTextField(
        value = issueDate,
        onValueChange = { newValue ->
            formData.value = formData.value + ("issueDate" to newValue)
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("发证日期") },
        placeholder = { Text("请输入发证日期（如：2024-01-01）") },
    )
}

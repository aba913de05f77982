/*
 * Edits the "subject" entry of the form map shared through one MutableState with the sibling field
 * items.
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
 * 学科字段 Item
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.SubjectFieldItem(
    formData: MutableState<Map<String, Any>>
) {
    // An empty field shows when "subject" is absent or holds a non-String value.
    val subject = (formData.value["subject"] as? String).orEmpty()
    
    // Writing a fresh map with "subject" replaced keeps the other keys intact and makes the state
    // notify readers, so this field and others recompose.
    OutlinedTextField(
        value = subject,
        onValueChange = { newValue ->
            formData.value = formData.value + ("subject" to newValue)
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("学科") },
        placeholder = { Text("请输入学科（如：语文、数学、英语）") },
    )
}

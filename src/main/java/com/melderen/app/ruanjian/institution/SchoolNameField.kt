/*
 * A full-width input for the "schoolName" entry. It shows an empty field when the key is absent or
 * holds a non-String, and it sends each edit to a remembered handler.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.SchoolNameField(formData: MutableState<Map<String, Any>>) {
    val schoolName = formData.value["schoolName"] as? String ?: ""
    // Because the map is reassigned on every keystroke, this value is re-read on each
    // recomposition.
    OutlinedTextField(
        value = schoolName,
        onValueChange = remember(formData) { SchoolNameChangeHandler(formData) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = "学校名称") },
        placeholder = { Text(text = "请输入学校名称") }
    )
}

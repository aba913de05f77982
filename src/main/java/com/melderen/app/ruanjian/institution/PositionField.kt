/*
 * A single full-width text input bound to the "position" entry of the shared form map. Reading
 * formData.value here makes it recompose whenever the handler reassigns that state.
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
fun LazyItemScope.PositionField(formData: MutableState<Map<String, Any>>) {
    val position = formData.value["position"] as? String ?: ""
    // Keyed on formData, the same handler instance is reused across recompositions until a
    // different state object is passed.
    OutlinedTextField(
        value = position,
        onValueChange = remember(formData) { PositionChangeHandler(formData) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = "职位") },
        placeholder = { Text(text = "请输入职位") }
    )
}

/*
 * Renders the optional graduation year field and stores whatever text is typed under
 * "graduationYear" in the shared form map.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class UploadCertificationGraduationYearItem(private val formData: MutableState<Map<String, Any>>) {

    @Composable
    fun LazyItemScope.Content() {
        // The year stays a String, and nothing here parses or limits it, so any text, including
        // non-digits, is stored as typed.
        val graduationYear = formData.value["graduationYear"] as? String ?: ""
        // The placeholder only appears while the field is empty.
        OutlinedTextField(
            value = graduationYear,
            onValueChange = {
                formData.value = formData.value + ("graduationYear" to it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("毕业年份（选填）") },
            placeholder = { Text("2020") }
        )
    }
}

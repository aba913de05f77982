/*
 * Renders a full-width text field for the optional degree, backed by the "degree" key of a form
 * map shared through Compose state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class UploadCertificationDegreeItem(private val formData: MutableState<Map<String, Any>>) {

    @Composable
    fun LazyItemScope.Content() {
        val degree = formData.value["degree"] as? String ?: ""
        // Each edit assigns a copy of the read-only map with "degree" replaced, because only
        // assigning value is seen by Compose.
        OutlinedTextField(
            value = degree,
            onValueChange = {
                formData.value = formData.value + ("degree" to it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("学位（选填）") },
            placeholder = { Text("本科/研究生/博士") }
        )
    }
}

/*
 * Renders a full-width text field in a lazy list item that reads and writes the optional
 * certificate number in a form map shared through Compose state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class UploadCertificationCertificateNumberItem(private val formData: MutableState<Map<String, Any>>) {

    @Composable
    fun LazyItemScope.Content() {
        // A missing key or a non-string value shows as an empty field instead of failing the cast.
        val certificateNumber = formData.value["certificateNumber"] as? String ?: ""
        OutlinedTextField(
            value = certificateNumber,
            onValueChange = {
                formData.value = formData.value + ("certificateNumber" to it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("证书编号（选填）") },
            placeholder = { Text("输入证书编号（如有）") }
        )
    }
}

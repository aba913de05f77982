/*
 * Renders the teaching style field, two to four lines tall, bound to the "teachingStyle" entry of
 * the shared form map; edits go through UploadCertificationDialogLambda23Inner.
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
import androidx.compose.ui.unit.sp

//教学风格输入框
internal class UploadCertificationDialogLambda23(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Read on every recomposition; a missing key or non-String value yields an empty field.
        val s = formData.value["teachingStyle"] as? String ?: ""
        val modifier = Modifier.fillMaxWidth()
        val state = formData
        // Keyed on the state object, so the handler is built once per MutableState rather than on
        // every recomposition.
        val function = remember(state) { UploadCertificationDialogLambda23Inner(state) }
        OutlinedTextField(
            value = s,
            onValueChange = function,
            modifier = modifier,
            label = {
                Text(text = "教学风格")
            },
            placeholder = {
                Text(
                    text = "请填写您/教师的教学风格（如互动式、理论为主）",
                    fontSize = 16.sp
                )
            },
            maxLines = 4,
            minLines = 2
        )
    }
}

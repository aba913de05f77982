/*
 * Renders the multi-line teaching experience field, bound to the "teachingExperience" entry of the
 * shared form map through UploadCertificationDialogLambda22Inner.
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

//教学经历输入框
internal class UploadCertificationDialogLambda22(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // An absent key or non-String value shows as empty text.
        val s = formData.value["teachingExperience"] as? String ?: ""
        val modifier = Modifier.fillMaxWidth()
        val state = formData
        // Remembered per state object, so the same handler instance survives recomposition.
        val function = remember(state) { UploadCertificationDialogLambda22Inner(state) }
        // Starts three lines tall and grows to five; longer text scrolls inside the field.
        OutlinedTextField(
            value = s,
            onValueChange = function,
            modifier = modifier,
            label = {
                Text(text = "教学经历")
            },
            placeholder = {
                Text(
                    text = "请填写您的教学经历（如曾教授的课程）",
                    fontSize = 16.sp
                )
            },
            maxLines = 5,
            minLines = 3
        )
    }
}

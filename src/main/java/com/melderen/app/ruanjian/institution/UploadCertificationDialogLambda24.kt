/*
 * Renders the awards field, bound to the "awards" entry of the shared form map through
 * UploadCertificationDialogLambda24Inner; the placeholder asks for one award per line.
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

//荣誉奖励输入框
internal class UploadCertificationDialogLambda24(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // A missing key or non-String value shows as an empty field.
        val s = formData.value["awards"] as? String ?: ""
        val modifier = Modifier.fillMaxWidth()
        val state = formData
        // Remembered per state object, so recomposition keeps the same handler.
        val function = remember(state) { UploadCertificationDialogLambda24Inner(state) }
        // Shows three to five lines before scrolling, and Enter inserts a newline into the stored
        // text.
        OutlinedTextField(
            value = s,
            onValueChange = function,
            modifier = modifier,
            label = {
                Text(text = "荣誉奖励")
            },
            placeholder = {
                Text(
                    text = "请填写您/教师获得的荣誉奖励（每项换行）",
                    fontSize = 16.sp
                )
            },
            maxLines = 5,
            minLines = 3
        )
    }
}

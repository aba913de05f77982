/*
 * Renders the education background field of a lazy list item, bound to the "educationBackground"
 * entry of a shared form map held in Compose state. Each keystroke swaps in a new map carrying the
 * text, which recomposes every reader of that state.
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

//学历背景输入框
internal class UploadCertificationDialogLambda20(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // A missing key or a non-String value shows as an empty field.
        val s = formData.value["educationBackground"] as? String ?: ""
        val modifier = Modifier.fillMaxWidth()
        val state = formData
        // Keyed on the state object, so one callback is reused across recompositions.
        val function: (String) -> Unit = remember(state) {
            { it: String ->
                val current = state.value
                // The map is immutable, so adding the pair builds a copy; other keys stay and this
                // key's old text is overwritten.
                state.value = current + ("educationBackground" to it)
            }
        }
        OutlinedTextField(
            value = s,
            onValueChange = function,
            modifier = modifier,
            label = {
                Text(text = "学历背景")
            },
            placeholder = {
                Text(
                    text = "请填写您的学历背景（如本科、研究生）",
                    fontSize = 16.sp
                )
            },
            maxLines = 4,
            minLines = 2
        )
    }
}

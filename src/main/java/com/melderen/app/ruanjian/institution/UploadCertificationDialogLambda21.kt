/*
 * Renders the teaching years field of a lazy list item, bound to the "teachingYears" entry of the
 * shared form map. Edits go through an UploadCertificationDialogLambda21Inner, which writes them
 * back into the same state object.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

//教学年限输入框
internal class UploadCertificationDialogLambda21(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // An absent key or non-String value shows as empty text.
        val s = formData.value["teachingYears"] as? String ?: ""
        val modifier = Modifier.fillMaxWidth()
        // Only the soft keyboard layout changes; the field still accepts any text and stores it as
        // a String.
        val options = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
        val state = formData
        // Keyed on the state, so recompositions reuse one handler until a different MutableState
        // is passed.
        val function = remember(state) { UploadCertificationDialogLambda21Inner(state) }
        OutlinedTextField(
            value = s,
            onValueChange = function,
            modifier = modifier,
            label = {
                Text(text = "教学年限")
            },
            placeholder = {
                Text(
                    text = "请填写您的教学年限",
                    fontSize = 16.sp
                )
            },
            keyboardOptions = options
        )
    }
}

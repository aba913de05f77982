/*
 * Binds an editable, full-width text field to the "awardLevel" key of a form map supplied by the
 * caller. The field reads its text from that map and writes each edit back into it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class AwardLevelItem(
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    fun LazyItemScope.Content() {
        val awardLevel = formData.value["awardLevel"] as? String ?: ""

        // On each edit a new map is built with the key added or replaced, and it is then assigned
        // to the MutableState. That assignment is what triggers recomposition; other keys are left
        // unchanged.
        OutlinedTextField(
            value = awardLevel,
            onValueChange = { newValue ->
                formData.value = formData.value + ("awardLevel" to newValue)
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            label = { Text("获奖级别") },
            placeholder = { Text("选填") }
        )
    }
}

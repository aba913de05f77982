/*
 * Edits the "company" entry of a form map held in one MutableState that the other field items
 * share.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * 公司/单位字段 Item
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.CompanyFieldItem(
    formData: MutableState<Map<String, Any>>
) {
    // A missing key or a value that is not a String both show as empty text.
    val company = (formData.value["company"] as? String).orEmpty()
    
    // Each keystroke assigns a new map with only "company" replaced, so the other fields' entries
    // survive and the state write triggers recomposition.
    OutlinedTextField(
        value = company,
        onValueChange = { newValue ->
            formData.value = formData.value + ("company" to newValue)
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("公司/单位") },
        placeholder = { Text("请输入公司或单位名称") },
    )
}

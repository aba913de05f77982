/*
 * Shows start and end date inputs side by side. Each one reads its text from the shared form map
 * and writes edits back through a handler remembered per formData instance. Weight 1f on both
 * fields splits the row evenly around the 8dp gap.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.DateRangeRow(formData: MutableState<Map<String, Any>>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A missing key or a non-String value shows as an empty field.
        val startDate = formData.value["startDate"] as? String ?: ""
        OutlinedTextField(
            value = startDate,
            onValueChange = remember(formData) { StartDateChangeHandler(formData) },
            modifier = Modifier.weight(1f),
            label = { Text(text = "开始日期") },
            placeholder = { Text(text = "YYYY-MM") }
        )

        // Clearing this field stores an empty string under endDate; it does not remove the key.
        val endDate = formData.value["endDate"] as? String ?: ""
        OutlinedTextField(
            value = endDate,
            onValueChange = remember(formData) { EndDateChangeHandler(formData) },
            modifier = Modifier.weight(1f),
            label = { Text(text = "结束日期") },
            placeholder = { Text(text = "至今则留空") }
        )
    }
}

/*
 * Renders a white card of course inputs bound to four MutableState<String> values owned by the
 * caller. Each input shows its state's current value and writes every edit straight back, so the
 * caller's state always holds what is on screen. Reading .value during composition makes the card
 * recompose whenever any of these states changes.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list item block, such as
 * LazyColumn's item { }. The body never uses the scope itself.
 */
@Composable
fun LazyItemScope.PublishCourseTabItem(subject: MutableState<String>, gradeLevel: MutableState<String>, description: MutableState<String>, courseType: MutableState<String>) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White), elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)) {
        // spacedBy(16.dp) puts a 16 dp gap between every child, including between the type caption
        // and its chip row.
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("基本信息", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)

            // Clearing this field stores an empty string in subject, never null.
            OutlinedTextField(
                value = subject.value,
                onValueChange = { subject.value = it },
                label = { Text("科目 *") },
                placeholder = { Text("例如：数学") },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = DesignSystem.primaryOrange, focusedLabelColor = DesignSystem.primaryOrange)
            )

            OutlinedTextField(
                value = gradeLevel.value,
                onValueChange = { gradeLevel.value = it },
                label = { Text("年级 *") },
                placeholder = { Text("例如：初二") },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = DesignSystem.primaryOrange, focusedLabelColor = DesignSystem.primaryOrange)
            )

            Text("课程类型", fontSize = 14.sp, color = DesignSystem.textSecondary)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
// Selection is decided by string equality with courseType.value. If courseType holds any other
// string, for example an initial empty one, no chip shows as selected.
for (type in listOf("一对一", "小班课", "大班课")) {
    // Clicking an already selected chip assigns the same value again, so a choice can be switched
    // here but never cleared.
    FilterChip(
        selected = courseType.value == type,
        onClick = { courseType.value = type },
        label = { Text(type) },
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = DesignSystem.primaryOrange,
            selectedLabelColor = Color.White
        )
    )
}
            }

            // minLines = 3 sets only the starting height; with no maxLines given, the field grows
            // as lines are added.
            OutlinedTextField(
                value = description.value,
                onValueChange = { description.value = it },
                label = { Text("课程描述 *") },
                placeholder = { Text("介绍课程内容") },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = DesignSystem.primaryOrange, focusedLabelColor = DesignSystem.primaryOrange)
            )
        }
    }
}

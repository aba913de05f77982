/*
 * Shows a teacher's rank as a compact, bold, white tag.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.Teacher

@Composable
internal fun ColumnScope.TeacherCardRankLabel(teacher: Teacher) {
        // The rank is appended to the TOP prefix, so a currentRank of 3 renders as TOP3. Unlike
        // the other card labels, no fontFamily is set, so the inherited default font applies.
        Text(
            text = "TOP${teacher.currentRank}",
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp)
        )
}

/*
 * Shows an area name as a small blue caption, centered across the column. Because it extends
 * ColumnScope, it can only be called inside a Column.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 区域文本组件
 */
@Composable
fun ColumnScope.AreaLabel(area: String) {
    // fillMaxWidth gives the text the column's full width, so that TextAlign.Center has room to
    // center it. The 6dp padding applies on all four sides.
    Text(
        area,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 6.dp),
        color = DesignSystem.primaryBlue,
        fontSize = 12.sp,
        fontFamily = professionalFont,
        textAlign = TextAlign.Center
    )
}

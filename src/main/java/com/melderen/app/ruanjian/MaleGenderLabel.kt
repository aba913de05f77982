/*
 * Renders a tiny fixed male tag in primary blue. Because it extends ColumnScope, it can only be
 * placed inside a Column.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 男性性别标签
 */
@Composable
fun ColumnScope.MaleGenderLabel() {
    // The 4dp by 1dp padding and 9sp size make a compact badge. The padding is inside the Text, so
    // a background the caller adds around it encloses that gap.
    Text(
        "男",
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        color = DesignSystem.primaryBlue,
        fontSize = 9.sp,
        fontFamily = professionalFont
    )
}

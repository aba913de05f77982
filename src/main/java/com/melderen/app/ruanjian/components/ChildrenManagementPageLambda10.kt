/*
 * Holds a row-content composable for an add-child action: a 20dp plus icon, an 8dp gap, then
 * "添加孩子" (add child) at 16sp in professionalFont.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal object ChildrenManagementPageLambda10 {
    /**
     * The RowScope receiver means this lambda can only be placed where row content is expected,
     * such as a button's content slot, which lays its children out left to right.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "添加孩子",
            fontSize = 16.sp,
            fontFamily = professionalFont
        )
    }
}

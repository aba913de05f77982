/*
 * Emits the text "查看详情" ("view details") at 14 sp, followed by a chevron-right icon, as RowScope
 * content.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsTeacherOrderScreenKt11 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = "查看详情",
            fontSize = 14.sp
        )
        // A null contentDescription keeps accessibility services from announcing the icon; its
        // size is fixed at 20 dp.
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}

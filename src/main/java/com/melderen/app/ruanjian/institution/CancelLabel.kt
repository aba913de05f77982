/*
 * Supplies the fixed 16sp "取消" text as row content, invoked with a RowScope that it never reads.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object CancelLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
            // 取消按钮文字
            Text("取消", fontSize = 16.sp)
    }
}

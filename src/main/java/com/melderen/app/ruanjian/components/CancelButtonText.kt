/*
 * Cancel caption, callable only inside a RowScope, such as a Material button's content lambda.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun RowScope.CancelButtonText() {
    Text("取消", fontFamily = professionalFont)
}

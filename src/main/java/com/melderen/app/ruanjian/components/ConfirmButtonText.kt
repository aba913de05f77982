/*
 * Confirm caption, whose RowScope receiver limits calls to row content such as a button's body.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun RowScope.ConfirmButtonText() {
    Text("确定", fontFamily = professionalFont)
}

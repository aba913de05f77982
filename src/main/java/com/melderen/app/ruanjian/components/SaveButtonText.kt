/*
 * Save caption, callable only within a RowScope, so it fits directly inside button content.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun RowScope.SaveButtonText() {
    Text("保存", fontFamily = professionalFont)
}

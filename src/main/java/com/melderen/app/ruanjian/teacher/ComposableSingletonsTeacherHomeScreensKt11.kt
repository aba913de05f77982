/*
 * Holds a composable text lambda showing 邮箱 (email) in professionalFont, usable as any text slot.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal val lambda_19: @Composable () -> Unit = {
    Text(fontFamily = professionalFont, text = "邮箱")
}

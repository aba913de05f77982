/*
 * Holds a composable text lambda showing 微信号 (WeChat ID) in professionalFont, usable as any text
 * slot.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

internal val lambda_18: @Composable () -> Unit = {
    Text(fontFamily = professionalFont, text = "微信号")
}

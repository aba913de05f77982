/*
 * Renders the fixed confirm-booking text in the app font, as RowScope content such as a button
 * label.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 确认预约标签
 */
@Composable
fun RowScope.ConfirmBookingLabel() {
    // Size and color are not set here, so they come from the enclosing text style and content
    // color.
    Text("确认预约", fontFamily = professionalFont)
}

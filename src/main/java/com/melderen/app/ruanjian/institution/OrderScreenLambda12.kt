/*
 * Shows 确认订单 in professionalFont and, like the other RowScope text here, can only be called inside
 * Row-scoped content.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
internal fun RowScope.OrderScreenLambda12() {
    Text("确认订单", fontFamily = professionalFont)
}

/*
 * Shows 取消订单 in professionalFont; as a RowScope extension it needs a Row-scoped receiver, such as
 * a material3 button's content block.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
internal fun RowScope.OrderScreenLambda11() {
    Text("取消订单", fontFamily = professionalFont)
}

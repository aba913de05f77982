/*
 * Shows an order's status as a short Chinese label in 12sp text. Each status the code handles maps
 * to exactly one fixed label.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class InstitutionOrderCardStatusText(
    private val order: InstitutionOrderDetail
) {
    @Composable
    operator fun invoke() {
        Text(
            text = when (order.status) {
                InstitutionOrderStatus.PENDING -> "待确认"
                InstitutionOrderStatus.CONFIRMED -> "已确认"
                InstitutionOrderStatus.PAID -> "已支付"
                InstitutionOrderStatus.IN_PROGRESS -> "进行中"
                InstitutionOrderStatus.COMPLETED -> "已完成"
                InstitutionOrderStatus.CANCELLED -> "已取消"
                InstitutionOrderStatus.REFUNDED -> "已退款"
            },
            fontSize = 12.sp
        )
    }
}

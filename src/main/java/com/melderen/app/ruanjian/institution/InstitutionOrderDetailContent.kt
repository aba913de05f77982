/*
 * Draws the detail panel for one institution order as a title row, a list of labelled fields, and
 * an action row chosen by the order's status. Every field is read from the passed-in order, and
 * nothing here holds state or changes the order. Each button only invokes one of the caller's
 * callbacks. The caller must therefore recompose with an updated order for the status and buttons
 * to change.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Receives onCancel and onRefund so the buttons can open the cancel and refund dialogs that the
 * caller owns and draws.
 */
@Composable
internal fun ColumnScope.InstitutionOrderDetailContent(
    order: InstitutionOrderDetail,
    onDismiss: () -> Unit,
    onConfirm: (InstitutionOrderDetail) -> Unit,
    onCancel: () -> Unit,
    onRefund: () -> Unit
) {
    // This inner Column supplies the panel's own 20dp padding and 16dp spacing between the title,
    // dividers, fields and actions, independent of whatever column the caller places it in.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // 标题
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "订单详情",
                color = DesignSystem.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )
            // The close icon calls the same onDismiss as the full-width close button used for
            // finished statuses, so those statuses offer two ways to dismiss.
            IconButton(onClick = onDismiss) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "关闭",
                    tint = DesignSystem.textSecondary
                )
            }
        }
        
        Divider()
        
        // 详细信息
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OrderDetailItem("订单号", order.id)
            OrderDetailItem("课程名称", order.courseName)
            OrderDetailItem("授课教师", order.teacherName)
            // Subject and grade share one row joined by " · ", so a subject "数学" and grade "初二"
            // display as "数学 · 初二".
            OrderDetailItem("学科年级", "${order.subject} · ${order.gradeLevel}")
            OrderDetailItem("学生姓名", order.studentName)
            OrderDetailItem("家长姓名", order.parentName)
            OrderDetailItem("联系电话", order.parentPhone)
            // The amount goes through a string template, so it appears in its default string form
            // after "¥", with no rounding or digit grouping applied here.
            OrderDetailItem("订单金额", "¥${order.amount}")
            OrderDetailItem("支付方式", order.paymentMethod)
            // This when is used as a value and has no else branch, so it compiles only while these
            // seven labels cover every status; adding a status means adding its label here.
            OrderDetailItem("订单状态", when (order.status) {
                InstitutionOrderStatus.PENDING -> "待确认"
                InstitutionOrderStatus.CONFIRMED -> "已确认"
                InstitutionOrderStatus.PAID -> "已支付"
                InstitutionOrderStatus.IN_PROGRESS -> "进行中"
                InstitutionOrderStatus.COMPLETED -> "已完成"
                InstitutionOrderStatus.CANCELLED -> "已取消"
                InstitutionOrderStatus.REFUNDED -> "已退款"
            })
            OrderDetailItem("下单时间", formatOrderTime(order.orderTime))
            
            // Start and end rows are left out entirely when null, so the number of rows shown
            // varies from order to order.
            if (order.startTime != null) {
                OrderDetailItem("开始时间", formatOrderTime(order.startTime))
            }
            
            if (order.endTime != null) {
                OrderDetailItem("结束时间", formatOrderTime(order.endTime))
            }
            
            // isNotBlank also hides notes made only of whitespace, not just empty ones.
            if (order.notes.isNotBlank()) {
                OrderDetailItem("备注信息", order.notes)
            }
        }
        
        Divider()
        
        // 操作按钮
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // PENDING gets cancel plus confirm, CONFIRMED, PAID and IN_PROGRESS get only refund,
            // and every other status falls to the single close button.
            when (order.status) {
                // Cancel only calls onCancel so the caller's dialog asks before
                // anything changes; confirm calls onConfirm directly with no extra prompt.
                InstitutionOrderStatus.PENDING -> {
                    // 取消订单按钮
                    OutlinedButton(
                        onClick = { 
                            onCancel()
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        // Both PENDING buttons use weight(1f), so they split the row width evenly.
                        Text("取消订单", color = DesignSystem.errorRed, fontFamily = professionalFont)
                    }
                    
                    // 确认订单按钮
                    Button(
                        onClick = { 
                            onConfirm(order)
                        },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.accentGreen)
                    ) {
                        Text("确认订单", fontFamily = professionalFont)
                    }
                }
                // The refund button is the only weighted child here, so it takes the full row
                // width by itself.
                InstitutionOrderStatus.CONFIRMED, InstitutionOrderStatus.PAID, InstitutionOrderStatus.IN_PROGRESS -> {
                    // 退款按钮
                    OutlinedButton(
                        onClick = { 
                            onRefund()
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        // onRefund, like onCancel, receives no order, so the caller must already
                        // track which order this panel is showing.
                        Text("申请退款", color = DesignSystem.primaryOrange, fontFamily = professionalFont)
                    }
                }
                else -> {
                    // 其他状态只显示关闭按钮
                    Button(
                        onClick = onDismiss,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.textSecondary)
                    ) {
                        // This branch uses fillMaxWidth rather than weight, because its close
                        // button is the row's only child and carries no second action.
                        Text("关闭", fontFamily = professionalFont)
                    }
                }
            }
        }
    }
}

/*
 * Turns a certification status into a short fixed label and a fixed ARGB text color, drawn as
 * small, medium-weight, padded text.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ImprovedCertificationItemCardStatusLabel(status: InstitutionCertificationStatus) {
    // Four named statuses get their own label; any other status value falls through to the else
    // label.
    val badgeText = when (status) {
        InstitutionCertificationStatus.APPROVED -> "已认证"
        InstitutionCertificationStatus.PENDING -> "审核中"
        InstitutionCertificationStatus.REJECTED -> "已拒绝"
        InstitutionCertificationStatus.EXPIRED -> "已过期"
        else -> "未开始"
    }
    // Only three statuses get their own color, so EXPIRED shares gray with every other status and
    // differs from them only by its label.
    val badgeColor = when (status) {
        InstitutionCertificationStatus.APPROVED -> Color(0xFF4CAF50)
        InstitutionCertificationStatus.PENDING -> Color(0xFFFF9800)
        InstitutionCertificationStatus.REJECTED -> Color(0xFFF44336)
        else -> Color.Gray
    }

    Text(
        text = badgeText,
        color = badgeColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    )

}

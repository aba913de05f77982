/*
 * Chooses the submit button's bold text from the record's cost. It uses the same positive-cost
 * test as the click handler, so the wording matches where the tap leads.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
internal fun RowScope.InstitutionCertificationDetailSubmitLabel(currentRecord: InstitutionCertificationRecord?) {
    Text(
        text = if ((currentRecord?.cost ?: 0.0) > 0.0) "支付并提交" else "提交认证",
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = professionalFont
    )
}

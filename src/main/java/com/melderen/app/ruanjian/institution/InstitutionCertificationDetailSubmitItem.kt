/*
 * Renders the full-width submit button: 50 dp high, with rounded corners and a primary orange
 * fill. Its click handler and its label apply the same cost test, so the text and the action stay
 * in step.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
internal fun LazyItemScope.InstitutionCertificationDetailSubmitItem(
    currentRecord: InstitutionCertificationRecord?,
    onPaymentRequired: () -> Unit,
    onSubmit: () -> Unit
) {
    // The handler is built anew on each recomposition from the current record, so a change in cost
    // reroutes the click.
    Button(
        onClick = InstitutionCertificationDetailSubmitAction(
            currentRecord = currentRecord,
            onPaymentRequired = onPaymentRequired,
            onSubmit = onSubmit
        ),
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
    ) {
        InstitutionCertificationDetailSubmitLabel(currentRecord)
    }
}

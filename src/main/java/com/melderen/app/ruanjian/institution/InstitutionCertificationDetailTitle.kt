/*
 * Shows the name that getCertificationTypeName returns for the given type, in bold with
 * professionalFont, for use as a title.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
private fun InstitutionCertificationDetailTitle(certificationType: InstitutionCertificationType) {
    Text(
        text = getCertificationTypeName(certificationType),
        fontWeight = FontWeight.Bold,
        fontFamily = professionalFont
    )
}

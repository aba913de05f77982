/*
 * Back-arrow icon button that passes clicks straight to the caller's onBack; the auto-mirrored
 * arrow flips in right-to-left layouts.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun ImprovedInstitutionCertificationBackIcon(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    }

}

package com.fenlarix.education.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Title of the unified privacy policy screen
private val lambda1: @Composable () -> Unit = {
    Text(
        "隐私政策",
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp
    )
}

package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.melderen.app.ruanjian.ui.theme.professionalFont

// Lambda表达式用于鲜花系统
internal val FlowerTabContent: @Composable () -> Unit = {
    Text(
        "鲜花系统",
        fontWeight = FontWeight.Bold,
        fontFamily = professionalFont
    )
}

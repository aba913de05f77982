@file:JvmName("DesignSystemKt")

package com.melderen.app.ruanjian.ui.theme

import androidx.compose.ui.text.font.FontFamily

// 专业字体系统
val professionalFont = FontFamily.Default

/*
 * Declares two top-level composable lambdas for the Holland career test screen's top bar: a bold
 * 18sp title and a back arrow icon with an accessibility description.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

    internal val HollandTestScreenLambda1: @Composable () -> Unit = {
        Text(
            "霍兰德职业倾向测试",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * The AutoMirrored arrow flips in right-to-left layouts.
     */
    internal val HollandTestScreenLambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack, 
            contentDescription = "返回"
        )
    }

package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

// lambda 表达式提取为文件级变量
val messageScreenLambda1: @Composable () -> Unit = { 
    androidx.compose.material3.Icon(
        imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "返回"
    )
}

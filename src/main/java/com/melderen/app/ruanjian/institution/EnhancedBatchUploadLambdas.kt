/*
 * Supplies fixed composable slot content for a screen that batch-uploads teacher records: the top
 * bar's title, back icon and upload icon, plus the labels inside its download-template,
 * view-example, view-all, start-upload and cancel buttons. Each value takes no arguments and holds
 * no state, so every draw produces the same content. The button values have a RowScope receiver,
 * so they can only be invoked inside a Row-based scope.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

// Lambda表达式用于批量上传功能
internal val TopBar: @Composable () -> Unit = {
    Text(
        "批量上传教师资料",
        fontWeight = FontWeight.Bold,
        fontFamily = professionalFont
    )
}

/**
 * The string is the icon's accessibility content description; Icon has no click handling, so the
 * enclosing slot must provide it.
 */
internal val TopBarNavigationIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.ArrowBack,
        "返回"
    )
}

internal val TopBarActions: @Composable () -> Unit = {
    Icon(
        Icons.Default.Upload,
        "上传文件"
    )
}

/**
 * The icon is fixed at 18dp and an 8dp spacer separates it from the label.
 */
internal val DownloadButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Default.Download,
        "下载",
        Modifier.size(18.dp)
    )
    Spacer(Modifier.width(8.dp))
    Text("下载模板")
}

internal val ViewExampleButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Default.Visibility,
        "查看示例",
        Modifier.size(18.dp)
    )
    Spacer(Modifier.width(8.dp))
    Text("查看示例")
}

/**
 * Text only, in the theme's primary orange at 12sp, smaller than the other button labels.
 */
internal val ViewAllButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "查看全部",
        color = DesignSystem.primaryOrange,
        fontSize = 12.sp
    )
}

internal val UploadButtonContent: @Composable RowScope.() -> Unit = {
    Text("开始上传")
}

internal val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text("取消")
}

/*
 * Defines fixed composable slot lambdas for the address picker map screen. Icons cover locating,
 * zooming in, zooming out and going back, and text labels cover the title and two buttons, each
 * with its own size, style and content description.
 */
package com.melderen.app.ruanjian.maps

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Location icon at 20 dp, described as "locate" for screen readers.
 */
private val LocationIcon: @Composable () -> Unit = {
    Icon(Icons.Default.MyLocation, "定位", Modifier.size(20.dp))
}

/**
 * Zoom icons are drawn at 16 dp, smaller than the location icon.
 */
private val ZoomInIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Add, "放大", Modifier.size(16.dp))
}

private val ZoomOutIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Remove, "缩小", Modifier.size(16.dp))
}

/**
 * The RowScope receiver matches the Material3 Button content slot, so this can be passed directly
 * as button content.
 */
private val SelectButtonText: @Composable RowScope.() -> Unit = {
    Text("确定选择")
}

private val CancelButtonText: @Composable RowScope.() -> Unit = {
    Text("取消")
}

private val MapTitleText: @Composable () -> Unit = {
    Text(
        text = "选择地址",
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Tinted white explicitly, so it ignores the surrounding content color.
 */
private val BackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "返回",
        tint = Color.White
    )
}

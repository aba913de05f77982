/*
 * Builds the content lambda for an authentication button row. Each time it composes, it reads two
 * shared state flags: while loading it shows a white spinner, and otherwise it shows a bold label
 * picked by the mode flag.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller passes the returned lambda as a RowScope content slot, so both state values are read
 * when it composes.
 */
private fun AuthButtonContent(
    isLoadingState: MutableState<Boolean>,
    isLoginModeState: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    if (isLoadingState.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White
        )
    } else {
        // Shows "登录" when login mode is true and "注册" otherwise.
        Text(
            text = if (isLoginModeState.value) "登录" else "注册",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

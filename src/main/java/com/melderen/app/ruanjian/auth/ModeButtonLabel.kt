/*
 * Shows one of two fixed labels, chosen by the shared mode flag, in the primary orange color;
 * because the flag is read directly, the text recomposes whenever that state changes.
 */
package com.melderen.app.ruanjian.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
private fun RowScope.ModeButtonLabel(isLoginMode: MutableState<Boolean>) {
    Text(
        text = if (isLoginMode.value) {
            "\u7acb\u5373\u6ce8\u518c"
        } else {
            "\u7acb\u5373\u767b\u5f55"
        },
        color = DesignSystem.primaryOrange
    )
}

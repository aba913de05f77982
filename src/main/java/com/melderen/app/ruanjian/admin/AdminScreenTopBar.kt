/*
 * Draws the Material 3 top app bar for admin screens: a bold title, a back arrow that calls
 * onBack, and a trailing slot that receives the caller's actions unchanged, which default to an
 * empty lambda so screens without actions can leave them out.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Top bar of the admin management screens: back arrow, title and the screen's own actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AdminScreenTopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    // Material 3 marks TopAppBar experimental, which is why the opt-in annotation is needed;
    // actions run in RowScope, so callers can lay them out with row modifiers.
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "返回") } },
        actions = actions
    )
}

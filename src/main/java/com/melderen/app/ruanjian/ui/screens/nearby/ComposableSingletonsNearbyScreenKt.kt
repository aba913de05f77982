package com.melderen.app.ruanjian.ui.screens.nearby

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Cached composable lambda (lambda-1) used as a list item in NearbyScreen:
 * a 32dp vertical spacer.
 */
internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }

package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 20dp 垂直间距项
 *
 * 用作 LazyColumn 中的间距项
 */
@Suppress("unused")
val twentyDpSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
}

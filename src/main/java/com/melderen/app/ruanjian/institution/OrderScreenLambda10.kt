/*
 * Shows the Close icon with 关闭 as its content description, called as OrderScreenLambda10() through
 * the invoke operator.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object OrderScreenLambda10 {
    @Composable
    operator fun invoke() {
        Icon(Icons.Default.Close, "关闭")
    }
}

/*
 * Composable label that shows a range string unchanged as plain Text.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class AdminTransactionRecordsRangeLabel(
    private val range: String
) {
    @Composable
    operator fun invoke() = Text(range)
}

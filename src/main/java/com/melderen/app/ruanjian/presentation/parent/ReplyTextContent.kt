/*
 * Draws a quick reply's text in 12sp primary-orange type, padded 12dp horizontally and 6dp
 * vertically.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class ReplyTextContent(
    private val reply: String
) {
    /**
     * As a ColumnScope extension, this can only be called where a ColumnScope receiver is in
     * scope, such as a Card's content.
     */
    @Composable
    fun ColumnScope.Render() {
        Text(
            text = reply,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = DesignSystem.primaryOrange,
            fontSize = 12.sp
        )
    }
}

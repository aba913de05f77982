/*
 * Draws one complaint type label as 12sp text with 12dp padding. It is tinted orange when the
 * shared selection state equals this type, and secondary otherwise. Because the state is read
 * during composition, a new value written by ComplaintTypeSelect recolours this text.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

// Card content for one complaint type; highlighted when it is the selected type.
internal class ComplaintTypeItem(
    private val type: String,
    private val suggestionTypeDelegate: MutableState<String>,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        Text(
            text = this.type,
            modifier =
                Modifier.padding(12.dp),
            color =
                if (this.suggestionTypeDelegate.value ==
                    this.type
                ) {
                    DesignSystem.primaryOrange
                } else {
                    DesignSystem.textSecondary
                },
            fontSize = 12.sp,
        )
    }
}

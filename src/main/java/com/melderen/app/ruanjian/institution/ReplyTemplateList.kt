/*
 * Adds one tappable tinted card per reply template to a lazy list; tapping a card replaces the
 * whole shared reply text with that template.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Runs inside a lazy list builder; the caller owns replyText and sees each chosen template through
 * it.
 */
internal fun LazyListScope.ReplyTemplateList(
    templates: List<String>,
    replyText: MutableState<String>
) {
    // Each string becomes its own item, so duplicates give separate cards and an empty list adds
    // none.
    items(templates) { template ->
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        replyText.value = template
                    }
                ),
            shape = RoundedCornerShape(6.dp),
            color = DesignSystem.secondaryBlue.copy(alpha = 0.1f)
        ) {
            ReplyTemplateContent(template)
        }
    }
}

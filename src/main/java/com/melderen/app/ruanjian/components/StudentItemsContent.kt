/*
 * Draws the student at a given index as a StudentCard inside a lazy list item, with both card
 * callbacks set to do-nothing objects.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.EnhancedStudent

class StudentItemsContent(private val items: List<EnhancedStudent>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        StudentCard(
            student = items[index],
            onClick = StudentCardNoOpFirst,
            onPreviewClick = StudentCardNoOpSecond
        )
    }
}

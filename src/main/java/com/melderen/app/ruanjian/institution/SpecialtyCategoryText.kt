/*
 * Lazy list item that shows one specialty category name as a bold orange heading.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

class SpecialtyCategoryText(
    private val category: String,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The category string is shown exactly as given. The vertical padding of 4 dp adds 8 dp of
        // height in total around the heading.
        Text(
            text = category,
            color = DesignSystem.primaryOrange,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 4.dp),
        )
    }
}

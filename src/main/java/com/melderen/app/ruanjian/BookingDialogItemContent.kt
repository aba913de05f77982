/*
 * Renders one subject chip in a lazy list inside the booking dialog, highlighting the chip that
 * matches the shared selection and reporting taps back through that same state.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Holds the subject list and the shared selection state so each row's call can see which subject
 * is currently picked.
 */
private class BookingDialogItemContent(
    private val items: List<String>,
    private val selectedSubject: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Indexing throws if index falls outside items, so callers must pass indices taken from
        // this same list.
        val subject = items[index]
        val modifier = Modifier
        // Selected chips get the primary blue background and all others get the gray one; the same
        // check picks the text color below.
        val colors = CardDefaults.cardColors(
            containerColor = if (bookingDialogLambda324(selectedSubject) == subject) DesignSystem.primaryBlue else DesignSystem.backgroundGray
        )
        Card(
            modifier = modifier.clickable { bookingDialogLambda325(selectedSubject, subject) },
            shape = RoundedCornerShape(16.dp),
            colors = colors
        ) {
            Text(
                text = subject,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (bookingDialogLambda324(selectedSubject) == subject) Color.White else DesignSystem.textPrimary,
                fontSize = 12.sp,
                fontFamily = professionalFont
            )
        }
    }
}

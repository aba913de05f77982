/*
 * Builds the lazy list item content that draws a CompletedOrderCard for the booking at
 * items[index].
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun CompletedOrdersTabItemContent(
    items: List<CourseBooking>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    CompletedOrderCard(order = items[index])
}

/*
 * Builds the lazy list item content that draws an InProgressOrderCard for items[index]. Its record
 * action stores that order in selectedOrder and then sets showCourseRecordDialog to true, so the
 * booking is set before the dialog is shown.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun InProgressOrdersTabItemContent(
    items: List<CourseBooking>,
    selectedOrder: MutableState<CourseBooking?>,
    showCourseRecordDialog: MutableState<Boolean>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val order = items[index]
    InProgressOrderCard(
        order = order,
        onRecordCourse = {
            selectedOrder.value = order
            showCourseRecordDialog.value = true
        },
    )
}

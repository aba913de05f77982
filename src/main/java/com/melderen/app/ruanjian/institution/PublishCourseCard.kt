/*
 * Wraps CourseFormFields in a white, slightly elevated, full-width card meant to be one lazy list
 * item. The card hands it six of the form's states. Because these are shared references, whatever
 * is written into them is visible to every other holder of the same states, including a
 * CourseSubmitAction built over them.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class PublishCourseCard(
    private val maxStudents: MutableState<String>,
    private val schedule: MutableState<String>,
    private val location: MutableState<String>,
    private val price: MutableState<String>,
    private val duration: MutableState<String>,
    private val isOnline: MutableState<Boolean>
) {
    @Composable
fun LazyItemScope.Content() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Only these six states reach CourseFormFields here. Course name, subject, grade, teacher
        // and description are not passed through this card.
        CourseFormFields(
            maxStudents = maxStudents,
            schedule = schedule,
            location = location,
            price = price,
            duration = duration,
            isOnline = isOnline
        )
    }
}
}

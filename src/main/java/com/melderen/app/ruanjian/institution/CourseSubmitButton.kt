/*
 * Renders a full-width orange publish button inside a lazy list item, and its click runs a
 * CourseSubmitAction built over the same form states this class receives. The states are passed on
 * as references, so the action sees whatever the form holds at the moment of the press. Content is
 * an extension on LazyItemScope, so it can only be called from within a lazy list item's content.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

class CourseSubmitButton(
    private val institutionId: String,
    private val courseName: MutableState<String>,
    private val selectedSubject: MutableState<String>,
    private val selectedGrade: MutableState<String>,
    private val teacherName: MutableState<String>,
    private val description: MutableState<String>,
    private val price: MutableState<String>,
    private val duration: MutableState<String>,
    private val maxStudents: MutableState<String>,
    private val schedule: MutableState<String>,
    private val isOnline: MutableState<Boolean>,
    private val location: MutableState<String>
) {
    @Composable
fun LazyItemScope.Content() {
    // remember is keyed on the institution id and all eleven state objects. The same action
    // instance is reused across recompositions and rebuilt only when one of those keys is
    // replaced. Typing into a field changes a state's value, not the state object, so it does not
    // rebuild the action.
    Button(
                onClick = remember(
            institutionId, courseName, selectedSubject, selectedGrade, teacherName, description,
            price, duration, maxStudents, schedule, isOnline, location
        ) {
            CourseSubmitAction(
            institutionId = institutionId,
            courseName = courseName,
            selectedSubject = selectedSubject,
            selectedGrade = selectedGrade,
            teacherName = teacherName,
            description = description,
            price = price,
            duration = duration,
            maxStudents = maxStudents,
            schedule = schedule,
            isOnline = isOnline,
            location = location
        )
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = DesignSystem.primaryOrange
        )
    ) {
        // The label is a literal string, bold at 16 sp, inside the 50 dp tall button.
        Text(
                text = "发布课程",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
    }
}
}

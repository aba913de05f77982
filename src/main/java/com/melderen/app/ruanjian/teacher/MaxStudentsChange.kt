/*
 * Returns a callback that writes each received string into maxStudents.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

fun maxStudentsChange(maxStudents: MutableState<String>): (String) -> Unit = {
    maxStudents.value = it
}

/*
 * Immutable value holding one qualification's certificate details, issue date and image URL.
 */
package com.melderen.app.ruanjian.teacher

import java.util.Date

data class TeacherQualification(
    val id: String,
    val name: String,
    val certificateNumber: String,
    val issueDate: Date,
    val imageUrl: String
)

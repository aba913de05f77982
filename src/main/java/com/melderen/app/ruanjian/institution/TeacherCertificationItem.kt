/*
 * Pairs a certification's display name with its vector icon.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.ui.graphics.vector.ImageVector

data class TeacherCertificationItem(val name: String, val icon: ImageVector)

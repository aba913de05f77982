/*
 * Shows a fixed bold heading in the app's professionalFont.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.melderen.app.ruanjian.ui.theme.professionalFont

@Composable
fun TeacherHomeScreensPersonalInfoTitle() {
    // Size and color are not set, so they come from the local text style and content color of the
    // caller.
    Text(
                            "个人资料",
                            fontWeight = FontWeight.Bold,
                            fontFamily = professionalFont
                        )
}

/*
 * Wraps the back callback in an icon button whose content is a fixed, parameterless lambda.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun TeacherRegistrationBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack, content = ComposableSingletons.TeacherAuthScreenKt.lambda_14)
}

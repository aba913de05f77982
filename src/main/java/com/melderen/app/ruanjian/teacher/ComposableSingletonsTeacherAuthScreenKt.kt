package com.melderen.app.ruanjian.teacher

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Shared composable lambdas of the teacher auth screens.
object `ComposableSingletons$TeacherAuthScreenKt` {
    // Back arrow of the registration page's back button.
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = "返回")
    }
}

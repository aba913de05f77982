/*
 * Renders an icon button that runs the supplied onBack callback when clicked; its icon content
 * comes from the shared lambda_14 composable.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Suppress("FunctionName", "NonJavaLikeOverloads")
internal class CertificationBackButton(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBack,
            content = ComposableSingletons.TeacherAuthScreenKt.lambda_14,
        )
    }
}

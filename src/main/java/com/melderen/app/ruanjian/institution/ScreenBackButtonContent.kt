package com.melderen.app.ruanjian.institution

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

/**
 * Back button content whose click calls onBack and whose icon comes from a shared composable
 * lambda.
 */
internal class ScreenBackButtonContent(
    private val onBack: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        IconButton(
            onClick = onBack,
            content = `ComposableSingletons$InstitutionTeacherManagementKt`.INSTANCE.`getLambda_2$app_release`()
        )
    }
}

package com.melderen.app.ruanjian.admin

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable content slot that draws an icon button calling onBack; its own trace and skip
 * handling make it usable wherever a (Composer, Int) content lambda is expected.
 */
internal class AdminFlowerBackButton(
    private val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body only when the changed bits report stable, unchanged parameters and the
        // composer is already skipping; otherwise the button is recomposed.
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-943195551, changed, -1, "com.melderen.app.ruanjian.admin.AdminFlowerManagementScreen.<anonymous>.<anonymous> (AdminFlowerManagement.kt:43)")
            }
            IconButton(onClick = onBack, content = ComposableSingletonsAdminFlowerManagementKt.lambda_2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}

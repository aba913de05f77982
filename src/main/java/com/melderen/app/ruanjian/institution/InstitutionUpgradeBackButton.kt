/*
 * A composable body that builds an IconButton wired to the supplied onBack action, with its icon
 * taken from a shared singleton lambda and the work wrapped in optional trace events.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class InstitutionUpgradeBackButton(
    private val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // When the incoming flags show no change and the composer allows skipping, the whole group
        // is skipped and the button is not rebuilt.
        if ((i and 0x0000000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace events are emitted only while a trace is in progress.
        if (isTraceInProgress()) {
            traceEventStart(
                -329947296,
                i,
                -1,
                "com.melderen.app.ruanjian.institution.InstitutionUpgradeScreen.<anonymous>.<anonymous> (InstitutionUpgradeScreen.kt:145)"
            )
        }
        IconButtonKt.IconButton(
            onClick = onBack,
            modifier = null,
            enabled = false,
            colors = null,
            interactionSource = null,
            content = `ComposableSingletons$InstitutionUpgradeScreenKt`.INSTANCE.`getLambda_2$app_release`(),
            composer = composer,
            changed = 196608,
            default = 30,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

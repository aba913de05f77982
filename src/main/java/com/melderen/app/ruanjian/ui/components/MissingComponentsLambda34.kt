/*
 * Holds a composable invoke whose empty body adds nothing to the composition.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.runtime.Composable

internal object MissingComponentsLambda34 {
    // Renders nothing
    @Composable
    operator fun invoke() {
    }
}

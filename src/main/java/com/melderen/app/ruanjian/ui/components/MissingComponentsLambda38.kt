/*
 * Holds a composable invoke with an empty body, so calling it emits no UI.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.runtime.Composable

internal object MissingComponentsLambda38 {
    // Renders nothing
    @Composable
    operator fun invoke() {
    }
}

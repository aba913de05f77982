/*
 * Provides a no-op callback; invoking it has no effect and returns Unit.
 */
package com.melderen.app.ruanjian.shared.settings

internal val `AdminSettingsLambda7_1_4_1`: () -> Unit = {}

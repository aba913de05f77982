/*
 * Supplies a no-op click handler that ignores every tap.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.Composable

@Composable
private fun InstitutionCertificationItemCardEmptyAction(): () -> Unit = { }

/*
 * Returns a setter that writes new form data into the given state holder. It is remembered per
 * holder, so recompositions reuse the same lambda instance.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun InstitutionCertificationDetailDataUpdater(certificationData: MutableState<InstitutionCertificationData>): (InstitutionCertificationData) -> Unit {
    return remember(certificationData) { { data -> certificationData.value = data } }
}

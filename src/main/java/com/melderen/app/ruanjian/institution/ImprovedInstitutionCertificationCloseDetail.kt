/*
 * Hides the certification detail by clearing the caller-owned visibility flag.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

fun closeImprovedInstitutionCertificationDetail(showCertificationDetail: MutableState<Boolean>) {
    showCertificationDetail.value = false
}

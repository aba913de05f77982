/*
 * A click action that stores the chosen document type and then sets the shared flag that shows the
 * detail page.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.runtime.MutableState

class SelectDocTypeAction(
    private val docType: CertificationDocType,
    private val selectedDocType: MutableState<CertificationDocType?>,
    private val showDetailPage: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedDocType.value = docType
        showDetailPage.value = true
    }
}

/*
 * A lazy-list item that renders the text input card for one document type, reading the shared text
 * map and replacing it whole with each map the card reports.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class TextInfoItem(
    private val docType: CertificationDocType,
    private val textInfo: MutableState<Map<String, String>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TextInfoInputCard(
            docType = docType,
            currentInfo = textInfo.value,
            onInfoChanged = { textInfo.value = it },
        )
    }
}

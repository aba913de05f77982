/*
 * Renders one certification document row in a lazy list. It casts the item at the index to a
 * document type, finds the first uploaded document of that type, and hands both to the card with a
 * remembered select action.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class CertificationDocItem(
    private val items: Array<Any?>,
    private val selectedDocType: MutableState<CertificationDocType?>,
    private val showDetailPage: MutableState<Boolean>,
    private val documents: MutableState<List<CertificationDocument>>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of items must be a CertificationDocType, or this cast throws.
        val docType = items[index] as CertificationDocType
        // With no matching document this is null, and the card gets null.
        val document = documents.value.firstOrNull { it.docType == docType }
        // The action is rebuilt only when one of these three keys changes, so recompositions reuse
        // it.
        val onClick = remember(selectedDocType, docType, showDetailPage) {
            SelectDocTypeAction(docType, selectedDocType, showDetailPage)
        }

        CertificationDocCard(
            docType = docType,
            document = document,
            onClick = onClick
        )
    }
}

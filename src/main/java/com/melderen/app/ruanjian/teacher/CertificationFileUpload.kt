package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.graphics.Color

/**
 * Adds one card per entry of docType.examples to the enclosing lazy list; an empty list adds no
 * rows.
 */
private fun LazyListScope.uploadExampleRow(
    docType: CertificationDocType
) {
    items(docType.examples) { example ->
        Card(
            colors = CardDefaults.cardColors(
                containerColor = Color.White.copy(alpha = 0.8f)
            )
        ) {
            uploadExampleCardContent(example)
        }
    }
}

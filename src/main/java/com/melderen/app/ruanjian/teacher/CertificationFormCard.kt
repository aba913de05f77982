/*
 * Wraps the certification fields in a white card with 16 dp rounded corners and 2 dp elevation,
 * stretched to the full width of its lazy list item. The two text states it receives are passed
 * unchanged to CertificationFieldsCard.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("FunctionName", "NonJavaLikeOverloads")
internal class CertificationFormCard(
    private val realNameDelegate: MutableState<String>,
    private val idNumberDelegate: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The content lambda builds a fresh CertificationFieldsCard on each composition and
        // invokes it with the card's ColumnScope, so no field state lives in the card itself.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            content = { CertificationFieldsCard(realNameDelegate, idNumberDelegate)(this) },
        )
    }
}

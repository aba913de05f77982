/*
 * Wraps the legal-information block from MissingComponentsLambda33 in a full-width white card with
 * 12 dp rounded corners and 2 dp elevation. The LazyItemScope receiver limits calls to an item
 * lambda of a lazy list.
 */
package com.melderen.app.ruanjian.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object MissingComponentsLambda35 {
    @Composable
    operator fun LazyItemScope.invoke() {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {
            // with makes MissingComponentsLambda33 the receiver, so its ColumnScope extension
            // invoke resolves against the card's ColumnScope content.
            with(MissingComponentsLambda33) { invoke() }
        }
    }
}

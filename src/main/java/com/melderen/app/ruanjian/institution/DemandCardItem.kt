/*
 * Wraps one StudentDemand in a full-width white card with 16dp rounded corners and 4dp elevation,
 * for use inside a lazy list. DemandCardContent fills the card body.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.data.StudentDemand

/**
 * The demand is fixed at construction. invoke is an extension on LazyItemScope, so it can only be
 * called inside a lazy list item.
 */
class DemandCardItem(private val demand: StudentDemand) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            DemandCardContent(demand)
        }
    }
}

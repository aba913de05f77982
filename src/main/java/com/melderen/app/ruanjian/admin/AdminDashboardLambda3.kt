/*
 * Draws the quick-actions section as one lazy-list item, a full-width white Material 3 card raised
 * 2 dp, filled by AdminDashboardLambda10.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** 快捷操作 */
internal object AdminDashboardLambda3 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Inside the content lambda, this is the card's ColumnScope, not the LazyItemScope
        // argument, and that is what reaches AdminDashboardLambda10.
        Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                content = { AdminDashboardLambda10(this) }
        )
    }
}

/*
 * Builds a lazy-list item that shows the flower account inside a full-width card with 12 dp
 * rounded corners, whose body comes from FlowerPurchaseAccountContent.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal fun FlowerPurchaseItem(account: InstitutionFlowerAccount): @Composable LazyItemScope.() -> Unit = {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = DesignSystem.accentGreen.copy(0.1f)
        ),
        content = FlowerPurchaseAccountContent(account)
    )
}

/*
 * Renders one lazy-list item: a full-width transparent card holding a single orange button that
 * passes the stored institution to the navigation callback. The callback and institution are
 * captured at construction. The invoke extension on LazyItemScope must be called from inside a
 * lazy list's item content so Compose can draw it.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Both constructor values are fixed for the life of the instance, so showing a different
 * institution needs a new instance.
 */
internal class InstitutionCardItem(
    private val onNavigateToMessage: (Institution) -> Unit,
    private val institution: Institution
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent // Transparent to show background
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp // Remove card elevation
            )
        ) {
            // Opens the message screen for this institution
            Button(
                onClick = { onNavigateToMessage(institution) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.primaryOrange
                ),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 2.dp
                )
            ) {
                // White text keeps the fixed label readable against the orange container colour
                // set above.
                Text("在线咨询", color = Color.White)
            }
        }
    }
}

/*
 * Renders a tappable white card whose click sets a shared flag that requests the identity dialog.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class IdentityCard(
    private val showIdentityDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(1f).clickable(onClick = remember(showIdentityDialog) {
                {
                    // This card only ever sets the flag to true; nothing in this class sets it
                    // back to false.
                    showIdentityDialog.value = true
                }
            }),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = null,
            content = TeacherHomeScreensLambda63()
        )
    }
}

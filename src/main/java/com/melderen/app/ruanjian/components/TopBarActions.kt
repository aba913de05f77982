/*
 * Emits a row's action buttons for a publication, and a cancel icon button appears only while its
 * status is ACTIVE.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.PublishItem
import com.melderen.app.ruanjian.data.PublishStatus

@Composable
private fun RowScope.TopBarActions(
    publishItem: PublishItem,
    showCancelDialog: MutableState<Boolean>
) {
    // Only active publications can be cancelled
    if (publishItem.status == PublishStatus.ACTIVE) {
        // Tapping only raises the shared showCancelDialog flag, so the actual cancellation is left
        // to whatever observes that state and shows the dialog.
        IconButton(
            onClick = { showCancelDialog.value = true }
        ) {
            Icon(
                Icons.Default.Cancel,
                contentDescription = "取消发布"
            )
        }
    }
}

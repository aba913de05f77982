/*
 * Lazy-list item for the clear-data entry: it draws a data-management card in the error colour,
 * and its click only opens the confirmation dialog by setting the shared flag.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class DataManagementClearItem(
    val showClearDialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val errorRed = DesignSystem.errorRed
        // Remembered per state object, so recompositions reuse one click instance instead of
        // building a new one each time.
        val onClick = remember(showClearDialogState) {
            ShowClearDialogClick(showClearDialogState)
        }
        DataManagementCard(
            "清除数据",
            "删除所有认证记录（危险操作）",
            "清除",
            errorRed,
            onClick
        )
    }
}

/*
 * Draws one learning-material card for each lazy-list index by casting the item to
 * LearningMaterial. Downloads pass straight through to onDownload. The card's upgrade click is
 * routed to an action that sets the shared membership-dialog state to true.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.data.LearningMaterial
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

@Suppress("UNCHECKED_CAST")
class MaterialItem(
    private val items: List<*>,
    private val membershipLevel: UnifiedMembershipLevel,
    private val onDownload: (LearningMaterial) -> Unit,
    private val showMembershipDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of items must be a LearningMaterial, or this cast throws.
        val material = items[index] as LearningMaterial
        // Remembered per state object, so the card gets the same upgrade callback on each
        // recomposition.
        val onMaterialUpgradeClick = remember(showMembershipDialog) { OpenMembershipDialogAction(showMembershipDialog) }
        LearningMaterialCard(material, membershipLevel, onDownload, onMaterialUpgradeClick)
    }
}

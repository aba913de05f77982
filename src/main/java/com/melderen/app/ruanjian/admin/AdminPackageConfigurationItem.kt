/*
 * Renders one package entry of a lazy list through AdminPackageCard, passing it an edit callback
 * and the no-op action. The edit callback is remembered per state pair and index, so
 * recompositions reuse it.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.flower.FlowerPackage

internal class AdminPackageConfigurationItem(
    private val editingPackage: MutableState<FlowerPackage?>,
    private val packages: MutableState<List<FlowerPackage>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the list read here, or indexing throws.
        val fp = adminPackageConfigurationLambda33(packages)[index]
        val onEdit = remember(editingPackage, packages, index) {
            AdminPackageConfigurationEdit(index, packages, editingPackage)
        }
        AdminPackageCard(fp, onEdit, AdminPackageConfigurationEmptyAction)
    }
}

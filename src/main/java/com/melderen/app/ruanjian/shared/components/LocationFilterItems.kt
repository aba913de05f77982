/*
 * Adds four quick filter chips, each as its own item, when invoked with a LazyListScope. The first
 * chip toggles the distance filter and the second the price range, while the last two share the
 * subject filter, so at most one of those two is selected. The instance only holds the selections
 * and their callbacks. A click hands the parent a new value, and a chip changes only when the
 * parent supplies a new instance.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.remember

// Quick filter chips; tapping a selected chip resets its filter to the "all" value.
class LocationFilterItems(
    private val selectedDistance: String,
    private val onDistanceSelected: (String) -> Unit,
    private val selectedPriceRange: String,
    private val onPriceRangeSelected: (String) -> Unit,
    private val selectedSubject: String,
    private val onSubjectSelected: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val icon = Icons.Default.LocationOn
            val selected = selectedDistance == "1公里内"
            // The current value is a key, so the lambda is rebuilt on each change. Without that
            // key, the lambda would keep comparing against the selection captured when it was
            // first composed.
            val onClick = remember<() -> Unit>(onDistanceSelected,selectedDistance) {
                {
                    // With selectedDistance "1公里内", a tap sends "全部距离". Any other value, including
                    // a different distance, sends "1公里内".
                    onDistanceSelected(
                        if (selectedDistance == "1公里内") "全部距离" else "1公里内"
                    )
                }
            }
            QuickFilterChip(
                label = "附近1公里",
                icon = icon,
                selected = selected,
                onClick = onClick
            )
        }
        scope.item {
            val icon = Icons.Default.AttachMoney
            val selected = selectedPriceRange == "100-200元"
            val onClick = remember<() -> Unit>(onPriceRangeSelected,selectedPriceRange) {
                {
                    onPriceRangeSelected(
                        if (selectedPriceRange == "100-200元") "全部价格" else "100-200元"
                    )
                }
            }
            QuickFilterChip(
                label = "价格实惠",
                icon = icon,
                selected = selected,
                onClick = onClick
            )
        }
        scope.item {
            val icon = Icons.Default.Calculate
            val selected = selectedSubject == "数学"
            val onClick = remember<() -> Unit>(onSubjectSelected,selectedSubject) {
                {
                    onSubjectSelected(
                        if (selectedSubject == "数学") "全部课程" else "数学"
                    )
                }
            }
            QuickFilterChip(
                label = "数学",
                icon = icon,
                selected = selected,
                onClick = onClick
            )
        }
        scope.item {
            val icon = Icons.Default.Language
            val selected = selectedSubject == "英语"
            // This chip toggles the same subject value as the one above. If "数学" is selected, a
            // tap here replaces it with "英语" instead of resetting to "全部课程".
            val onClick = remember<() -> Unit>(onSubjectSelected,selectedSubject) {
                {
                    onSubjectSelected(
                        if (selectedSubject == "英语") "全部课程" else "英语"
                    )
                }
            }
            QuickFilterChip(
                label = "英语",
                icon = icon,
                selected = selected,
                onClick = onClick
            )
        }
    }
}

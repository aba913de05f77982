/*
 * Turns the optional fields of a StudentDemand's detailedRequirements into grid cells. It adds one
 * lazy grid item for each non-null field, always in the same order. Because the class is a
 * (LazyGridScope) -> Unit, an instance can be passed anywhere a grid content lambda is expected.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Science
import androidx.compose.material.icons.filled.Work
import androidx.compose.material.icons.filled.WorkHistory

import com.melderen.app.ruanjian.data.StudentDemand
import com.melderen.app.ruanjian.ui.theme.DesignSystem

class DemandDetailGridContent(private val demand: StudentDemand) : (LazyGridScope) -> Unit {
    /**
     * Each field is checked with ?.let, so a null field adds no cell. If every field is null, this
     * call adds no items to the grid.
     */
    override fun invoke(scope: LazyGridScope) {
        demand.detailedRequirements.gender?.let {
            scope.item { DemandGenderItem(it) }
        }
        demand.detailedRequirements.education?.let {
            scope.item { DemandEducationItem(it) }
        }
        // For example, a value of 3 is shown as "3年+".
        demand.detailedRequirements.minTeachingYears?.let {
            scope.item { DetailRequirementItem(icon = Icons.Default.WorkHistory, label = "教龄", value = "${it}年+", color = DesignSystem.secondaryBlue) }
        }
        demand.detailedRequirements.ageRange?.let {
            scope.item { DetailRequirementItem(icon = Icons.Default.CalendarMonth, label = "年龄", value = it, color = DesignSystem.purpleAccent) }
        }
        // Both boolean flags map true to 有要求 and false to 无要求. Only a null value leaves the cell
        // out.
        demand.detailedRequirements.hasAwards?.let {
            scope.item { DetailRequirementItem(icon = Icons.Default.EmojiEvents, label = "获奖", value = if (it) "有要求" else "无要求", color = DesignSystem.warningYellow) }
        }
        demand.detailedRequirements.hasTeachingAchievements?.let {
            scope.item { DetailRequirementItem(icon = Icons.Default.Science, label = "成果", value = if (it) "有要求" else "无要求", color = DesignSystem.secondaryBlue) }
        }
        demand.detailedRequirements.employmentStatus?.let {
            scope.item { DetailRequirementItem(icon = Icons.Default.Work, label = "在职", value = it, color = DesignSystem.primaryOrange) }
        }
    }
}

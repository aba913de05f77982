/*
 * Renders one sort option as a filter chip inside a lazy list. The chip counts as selected when
 * its type equals the value in the shared state. A click writes its type into that state, so the
 * previously selected chip deselects on the next recomposition. A selected chip shows a check mark
 * and is tinted with its type's color. An unselected chip stays gray with secondary text.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.shared.components.SortType
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 排序选项项
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.SortChipItem(
    type: SortType,
    selectedSortState: MutableState<SortType>
) {
    // Reading the shared state here makes this item recompose whenever the selection changes.
    val isSelected = type == selectedSortState.value

    // Clicking a chip that is already selected writes the same type again, so the chip stays
    // selected and the selection can never become empty. When selected, the container is the
    // type's color at 20% alpha and the label is the full color.
    FilterChip(
        selected = isSelected,
        onClick = {
            selectedSortState.value = type
        },
        label = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, because the text next to it names the option. That is
                // why it has no content description.
                Icon(
                    imageVector = type.icon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                // The label shows the sort type's display name at 12sp.
                Text(
                    text = type.displayName,
                    fontFamily = professionalFont,
                    fontSize = 12.sp
                )
            }
        },
        leadingIcon = if (isSelected) {
            {
                // Only the selected chip gets this check mark. Unselected chips pass null and get
                // no leading icon.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        } else null,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = if (isSelected) type.color.copy(alpha = 0.2f) else DesignSystem.backgroundGray,
            labelColor = if (isSelected) type.color else DesignSystem.textSecondary,
            selectedContainerColor = type.color.copy(alpha = 0.2f),
            selectedLabelColor = type.color
        ),
        shape = RoundedCornerShape(20.dp)
    )
}

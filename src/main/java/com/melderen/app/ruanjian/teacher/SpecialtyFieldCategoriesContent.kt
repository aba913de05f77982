/*
 * Adds to a lazy list, for each category group, one header item and then rows of up to three
 * filter chips, one chip per subcategory. Each chip is shown as selected when its subcategory is
 * in the selectedFields set. Its click handler is a SpecialtyChipClick given that same state, so
 * the caller owns the selection. Invoke it from a LazyColumn content block.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.data.DetailedCourseCategories

@OptIn(ExperimentalMaterial3Api::class)
internal class SpecialtyFieldCategoriesContent(
    private val selectedFields: MutableState<Set<String>>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // 获取所有分类并展开显示
        DetailedCourseCategories.getAllCategories().forEach { (mainCategory, subCategories) ->
            lazyColumn.item {
                CategoryHeader(mainCategory)
            }

            // Splits the subcategories into rows of three, so seven subcategories give rows of 3,
            // 3 and 1.
            lazyColumn.items(subCategories.chunked(3)) { chunk ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The set is read inside the row's composable, so a change to the selection
                    // recomposes these rows.
                    val selected = selectedFields.value
                    for (subCategory in chunk) {
                        FilterChip(
                            selected = subCategory in selected,
                            onClick = remember(selectedFields, subCategory) {
                                SpecialtyChipClick(subCategory, selectedFields)
                            },
                            label = SpecialtyChipLabel(subCategory),
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // 填充剩余空间
                    repeat(3 - chunk.size) {
                        // Pads a short last row so each chip keeps one third of the width: a
                        // one-chip row gets two spacers.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

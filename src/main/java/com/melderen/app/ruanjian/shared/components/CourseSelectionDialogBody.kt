/*
 * Lays out a course-picking dialog body as a composable function object, with a search bar on top,
 * then search results or a category column beside a course column, and a quick-options row at the
 * bottom. The panes share the MutableState holders passed in, so typing, picking a category or
 * picking a course recomposes the body from that state. Every course pick stores the name in
 * currentSelectedCourse before forwarding it to onCourseSelected.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// 课程选择对话框内容：顶部栏、搜索结果或分类/课程列表、快速选择
internal class CourseSelectionDialogBody(
    private val searchQuery: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val currentSelectedCourse: MutableState<String>,
    private val onCourseSelected: (String) -> Unit,
    private val selectedCategory: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column() {
            // 顶部栏 - 搜索框
            TopBar(searchQuery.value, { searchQuery.value = it }, onDismiss)

            // Any non-empty query, even a single space, replaces both panes with search results.
            // Clearing the query restores the panes with the last selected category.
            if (searchQuery.value.isNotEmpty()) {
                // 搜索结果列表
                SearchResults(query = searchQuery.value,
                    selectedCourse = currentSelectedCourse.value,
                    { currentSelectedCourse.value = it; onCourseSelected(it) })
            } else {
                // 分类列表和课程列表
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Categories take a fixed 100dp and the divider 0.5dp, while weight(1f) gives
                    // the course list the remaining width. Picking a category leaves the chosen
                    // course unchanged.
                    CategoryList(
                        selectedCategory = selectedCategory.value,
                        { selectedCategory.value = it },
                        Modifier.width(100.dp)
                    )

                    // 分隔线
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(0.5.dp)
                            .background(Color(0xFFE0E0E0))
                    )

                    // 右侧课程列表显示具体课程
                    CourseList(
                        category = selectedCategory.value,
                        selectedCourse = currentSelectedCourse.value,
                        { currentSelectedCourse.value = it; onCourseSelected(it) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // 快速选择部分
            QuickOptions(
                selectedCourse = currentSelectedCourse.value,
                { currentSelectedCourse.value = it; onCourseSelected(it) })
        }
    }
}

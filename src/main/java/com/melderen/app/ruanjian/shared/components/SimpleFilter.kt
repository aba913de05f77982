/*
 * Renders course-filter controls for three string-valued criteria: subject, price range and
 * distance. The caller owns the current values and passes them in, and every change goes back
 * through the matching callback instead of being stored here. SimpleFilter pairs a row of toggle
 * pills with a row of three dropdowns, and both rows call the same three callbacks, so a value set
 * in one row shows in the other on the next recomposition. SimpleDropdown keeps only its own
 * open/closed flag. UltraSimpleFilter is a smaller variant: one scrollable row of chips for
 * subject and two price ranges, with no distance control.
 */
package com.melderen.app.ruanjian.shared.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 简化的筛选组件 - 快捷标签与下拉选择
 */
@Composable
fun SimpleFilter(
    selectedSubject: String,
    selectedPriceRange: String,
    selectedDistance: String,
    onSubjectSelected: (String) -> Unit,
    onPriceRangeSelected: (String) -> Unit,
    onDistanceSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each pill toggles. A tap sends the pill's fixed value, or the matching "全部..." value if that
    // fixed value is already selected. For example, with distance "3公里内", tapping 附近1km sends
    // "1公里内", and tapping again sends "全部距离". The pill values also appear in the dropdown option
    // lists below, so the dropdowns show them as chosen.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // 精简标签行
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 附近位置标签
            QuickFilterPill(
                text = "附近1km",
                selected = selectedDistance == "1公里内",
                color = DesignSystem.primaryOrange,
                onClick = {
                    onDistanceSelected(if (selectedDistance == "1公里内") "全部距离" else "1公里内")
                }
            )
            
            // 价格标签
            QuickFilterPill(
                text = "实惠价格",
                selected = selectedPriceRange == "100-200元",
                color = DesignSystem.accentGreen,
                onClick = {
                    onPriceRangeSelected(if (selectedPriceRange == "100-200元") "全部价格" else "100-200元")
                }
            )
            
            // 数学标签
            QuickFilterPill(
                text = "数学",
                selected = selectedSubject == "数学",
                color = Color(0xFF2196F3),
                onClick = {
                    onSubjectSelected(if (selectedSubject == "数学") "全部课程" else "数学")
                }
            )
            
            // 英语标签
            QuickFilterPill(
                text = "英语",
                selected = selectedSubject == "英语",
                color = Color(0xFF9C27B0),
                onClick = {
                    onSubjectSelected(if (selectedSubject == "英语") "全部课程" else "英语")
                }
            )
        }
        
        // 简洁的下拉选择行
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 学科下拉框
            SimpleDropdown(
                label = "学科",
                value = selectedSubject,
                options = listOf("全部课程", "数学", "英语", "物理", "化学", "生物", "语文"),
                onValueSelected = onSubjectSelected,
                modifier = Modifier.weight(1f)
            )
            
            // 价格下拉框
            SimpleDropdown(
                label = "价格",
                value = selectedPriceRange,
                options = listOf("全部价格", "100元以下", "100-200元", "200-300元", "300元以上"),
                onValueSelected = onPriceRangeSelected,
                modifier = Modifier.weight(1f)
            )
            
            // 距离下拉框
            SimpleDropdown(
                label = "距离",
                value = selectedDistance,
                options = listOf("全部距离", "1公里内", "3公里内", "5公里内", "10公里内"),
                onValueSelected = onDistanceSelected,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * A rounded clickable chip whose look depends only on selected and color. It holds no state and
 * leaves all value logic to onClick.
 */
@Composable
private fun QuickFilterPill(
    text: String,
    selected: Boolean,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A selected chip is filled with the given color at 20% alpha; an unselected one uses a fixed
    // light grey.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        color = if (selected) color.copy(alpha = 0.2f) else Color(0xFFF5F5F5),
        border = if (selected) {
            // The outline is drawn only while selected, so unselected chips have no border.
            BorderStroke(1.dp, color)
        } else null
    ) {
        // Text color and weight follow the same selected flag, so fill, border and text always
        // switch together.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (selected) color else DesignSystem.textSecondary,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )
    }
}

/**
 * A labeled dropdown that shows value and lists options; choosing one calls onValueSelected and
 * closes the menu. It never changes value itself, so the shown value updates only when the caller
 * passes a new one.
 */
@Composable
private fun SimpleDropdown(
    label: String,
    value: String,
    options: List<String>,
    onValueSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The open flag is local to this dropdown and remembered across recompositions, so each of the
    // three dropdowns opens and closes on its own.
    var expanded by remember { mutableStateOf(false) }
    
    // 图标旋转动画
    val rotationAngle by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(300),
        label = "dropdown_rotation"
    )
    
    // 计算阴影
    val elevation = if (expanded) 4.dp else 1.dp
    
    // Wrapping both the button and the menu in one Box lets DropdownMenu position itself against
    // this button's bounds.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // 美化的下拉框按钮
        Surface(
            onClick = { expanded = true },
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = elevation,
                    shape = RoundedCornerShape(12.dp),
                    clip = false
                ),
            shape = RoundedCornerShape(12.dp),
            color = if (expanded) Color.White else Color(0xFFF8F9FA),
            border = BorderStroke(
                width = if (expanded) 2.dp else 1.dp,
                color = if (expanded) DesignSystem.primaryOrange.copy(alpha = 0.3f) else Color(0xFFE9ECEF)
            )
        ) {
            // The label-over-value column takes the remaining width through weight(1f), which
            // leaves the arrow its fixed 24dp on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 左侧：标签和值的组合
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    // 标签（小字号）
                    Text(
                        text = label,
                        color = if (expanded) DesignSystem.primaryOrange else DesignSystem.textTertiary,
                        fontSize = 11.sp,
                        fontWeight = if (expanded) FontWeight.Medium else FontWeight.Normal
                    )
                    
                    // 实际值
                    val displayText = if (value.contains("全部")) "不限" else {
                        // 只显示更简洁的版本
                        value.replace("全部", "")
                    }
                    // Any value containing "全部" is shown as "不限" in the secondary color. Other
                    // values, such as "3公里内", appear as given in the primary color. maxLines = 1
                    // keeps the button height fixed when a value is long.
                    Text(
                        text = displayText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = if (value.contains("全部")) DesignSystem.textSecondary else DesignSystem.textPrimary,
                        maxLines = 1
                    )
                }
                
                // 右侧：动态尖角图标
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            if (expanded) DesignSystem.primaryOrange.copy(alpha = 0.1f) else Color(0xFFE9ECEF).copy(alpha = 0.5f)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // rotationAngle animates from 0 to 180 degrees over 300ms when the menu opens,
                    // so the arrow flips up, and it animates back when the menu closes.
                    Icon(
                        imageVector = Icons.Outlined.ExpandMore,
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .rotate(rotationAngle),
                        tint = if (expanded) DesignSystem.primaryOrange else DesignSystem.textSecondary
                    )
                }
            }
        }
        
        // 美化的下拉菜单
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(12.dp))
        ) {
            // Options are listed in the given order. An option is marked only when it equals value
            // exactly, so a value not in the list leaves no row marked.
            options.forEach { option ->
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // 选中状态指示器
                            if (value == option) {
                                // The 3dp orange bar and the 8dp spacer appear only on the current
                                // option, which shifts its text 11dp to the right of the other
                                // rows.
                                Box(
                                    modifier = Modifier
                                        .width(3.dp)
                                        .height(16.dp)
                                        .background(
                                            DesignSystem.primaryOrange,
                                            RoundedCornerShape(2.dp)
                                        )
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            
                            // The current option also gets semi-bold orange text, matching its
                            // bar.
                            Text(
                                text = option,
                                fontSize = 14.sp,
                                fontWeight = if (value == option) FontWeight.SemiBold else FontWeight.Normal,
                                color = if (value == option) DesignSystem.primaryOrange else DesignSystem.textPrimary
                            )
                        }
                    },
                    onClick = {
                        onValueSelected(option)
                        expanded = false
                    },
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
                
                // 分割线（除了最后一项）
                if (option != options.last()) {
                    // The divider is skipped for any option equal to the last list entry. The
                    // lists passed in here hold no duplicates, so only the final row lacks one.
                    Divider(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        thickness = 0.5.dp,
                        color = Color(0xFFE9ECEF)
                    )
                }
            }
        }
    }
}


/**
 * 超简化的筛选组件 - 仅使用水平滚动
 */
@Composable
fun UltraSimpleFilter(
    selectedSubject: String,
    selectedPriceRange: String,
    onSubjectSelected: (String) -> Unit,
    onPriceRangeSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the pills in SimpleFilter, these chips do not toggle: tapping a selected chip sends
    // the same value again. Subject can be reset only through 全科, and no chip resets price, so
    // this row offers no way to clear a chosen price range.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // 预设筛选选项
        val filterOptions = listOf(
            FilterOption("全科", "全部课程", selectedSubject == "全部课程", 
                { onSubjectSelected("全部课程") }),
            FilterOption("数学", "数学", selectedSubject == "数学", 
                { onSubjectSelected("数学") }),
            FilterOption("英语", "英语", selectedSubject == "英语", 
                { onSubjectSelected("英语") }),
            FilterOption("物理", "物理", selectedSubject == "物理", 
                { onSubjectSelected("物理") }),
            FilterOption("实惠", "100-200元", selectedPriceRange == "100-200元", 
                { onPriceRangeSelected("100-200元") }),
            FilterOption("优质", "200-300元", selectedPriceRange == "200-300元", 
                { onPriceRangeSelected("200-300元") })
        )
        
        // The option list is rebuilt each time the row's content lambda runs, and each chip is
        // addressed by its index. Selection comes from comparing the passed-in strings, so one
        // subject chip and one price chip can be highlighted at the same time. The "100-200元"
        // value here is the same one the 实惠价格 pill sets.
        items(filterOptions.size) { index ->
            Surface(
                onClick = filterOptions[index].onClick,
                shape = RoundedCornerShape(20.dp),
                color = if (filterOptions[index].isSelected) DesignSystem.primaryOrange.copy(alpha = 0.15f) else Color(0xFFF5F5F5),
                border = if (filterOptions[index].isSelected) {
                    // Selected chips use the fixed primary orange for fill, border and text,
                    // rather than a color per chip as in QuickFilterPill.
                    BorderStroke(1.dp, DesignSystem.primaryOrange)
                } else null
            ) {
                // Padding is 8dp vertically here against 6dp in QuickFilterPill, so these chips
                // are slightly taller than SimpleFilter's pills at the same 13sp text size.
                Text(
                    text = filterOptions[index].displayText,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = if (filterOptions[index].isSelected) DesignSystem.primaryOrange else DesignSystem.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = if (filterOptions[index].isSelected) FontWeight.Bold else FontWeight.Medium
                )
            }
        }
    }
}

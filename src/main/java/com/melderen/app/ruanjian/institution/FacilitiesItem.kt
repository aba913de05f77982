/*
 * Shows facilities as a multi-select card over 25 fixed options with maxSelections 10, the largest
 * cap among these items. The selection lives in the caller's MutableState, which is read here and
 * replaced through the callback.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Domain
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 设施设备
 * - 选择机构拥有的设施和设备
 */
@Composable
fun LazyItemScope.FacilitiesItem(
    selectedFacilities: MutableState<List<String>>
) {
    // Each change overwrites the previous list outright, so every reader of this state recomposes
    // with the new value.
    EnhancedMultiSelectCard(
        title = "设施设备",
        subtitle = "选择机构拥有的设施和设备",
        icon = Icons.Default.Domain,
        items = listOf(
            "多媒体教室", "实验室", "图书馆", "体育馆",
            "音乐室", "美术室", "舞蹈室", "计算机室",
            "录播教室", "自习室", "家长休息区", "停车场",
            "食堂", "宿舍", "游泳池", "篮球场",
            "足球场", "乒乓球室", "空调设备", "新风系统",
            "监控系统", "WiFi覆盖", "直饮水设备", "安全设施",
            "绿化环境"
        ),
        selectedItems = selectedFacilities.value,
        onSelectionChange = { facilities ->
            selectedFacilities.value = facilities
        },
        maxSelections = 10
    )
}

/*
 * Shows service areas as a multi-select card over 15 fixed options with maxSelections 5. The
 * caller's MutableState carries the selection in and out.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 服务区域
 * - 选择机构的服务覆盖区域
 */
@Composable
fun LazyItemScope.ServiceAreaItem(
    selectedServiceArea: MutableState<List<String>>
) {
    // Assigning the card's list back to the state is the only way this item changes the selection.
    EnhancedMultiSelectCard(
        title = "服务区域",
        subtitle = "选择机构的服务覆盖区域",
        icon = Icons.Default.LocationOn,
        items = listOf(
            "鼓楼区", "台江区", "仓山区", "马尾区", "晋安区", "长乐区",
            "福清市", "闽侯县", "连江县", "罗源县", "闽清县", "永泰县",
            "平潭县", "全福州市", "周边地区"
        ),
        selectedItems = selectedServiceArea.value,
        onSelectionChange = { areas ->
            selectedServiceArea.value = areas
        },
        maxSelections = 5
    )
}

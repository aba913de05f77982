/*
 * Lays out the body of a city-picker dialog: a bold title, a grey hint line, a fixed list of seven
 * place names in a 200 dp scrolling list, and a full-width cancel button. The composable holds no
 * state of its own. Picking is reported only through onCitySelected and cancelling through
 * onDismiss. currentCity is passed unchanged to the list builder.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

@Composable
fun ColumnScope.CitySelectionDialogContent(
    onDismiss: () -> Unit,
    onCitySelected: (String) -> Unit,
    currentCity: String,
) {
    Column(
        modifier = Modifier.padding(20.dp),
    ) {
        Text(
            text = "城市选择",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.textPrimary,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        Text(
            text = "选择范围，福州及下属范围的区县",
            fontSize = 14.sp,
            color = DesignSystem.textSecondary,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        // The list is rebuilt on each recomposition, and its order is the order shown: the city
        // first, then its districts.
        val cities = listOf("福州", "鼓楼区", "台江区", "仓山区", "晋安区", "马尾区", "长乐区")
        // Fixing the list at 200 dp keeps the cancel button below it in the same place whatever
        // the number of entries.
        LazyColumn(
            modifier = Modifier.height(200.dp),
        ) {
            // The helper's result is called at once with this LazyListScope, so whatever it emits
            // becomes the rows of this LazyColumn.
            TeacherAuthAndMainSystemKtCitySelectionDialog1111(cities, onCitySelected, currentCity)(this)
        }
        Spacer(modifier = Modifier.height(16.dp))
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("取消", color = DesignSystem.textSecondary)
        }
    }
}

/*
 * Renders a picker card inside a parent column: a title, a hint, a fixed scrollable list of seven
 * place names each with a radio button, and a cancel button. The card keeps no selection state of
 * its own. The caller passes the current value in and receives choices through onCitySelected, so
 * the highlighted entry only moves once the caller updates currentCity. Cancel just forwards to
 * onDismiss.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * The ColumnScope receiver means this can only be called inside a Column. Nothing here uses that
 * scope's weight or align modifiers.
 */
@Composable
internal fun ColumnScope.CitySelectionCard(
    currentCity: String,
    onCitySelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "城市选择",
            fontSize = 18.sp,
            color = DesignSystem.textPrimary,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        
        Text(
            text = "选择范围，福州及下属范围的区县",
            fontSize = 14.sp,
            color = DesignSystem.textSecondary,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        
        // This list is rebuilt on each recomposition. Entries are matched to currentCity by exact
        // string equality, so a value not in this list leaves every radio button unselected.
        val cities = listOf("福州", "鼓楼区", "台江区", "仓山区", "晋安区", "马尾区", "长乐区")
        
        // The fixed 200dp height keeps the card from growing with the list; rows beyond it scroll.
        LazyColumn(
            modifier = Modifier.height(200.dp)
        ) {
            // Both the row click and the radio click call onCitySelected with the same entry, so
            // tapping either picks it. Picking the entry that is already selected still fires the
            // callback.
            items(cities) { city ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onCitySelected(city) }
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = currentCity == city,
                        onClick = { onCitySelected(city) }
                    )
                    
                    Spacer(modifier = Modifier.width(8.dp))
                    
                    Text(
                        text = city,
                        fontSize = 14.sp,
                        color = DesignSystem.textPrimary
                    )
                }
            }
        }
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Choosing a city does not close the card here; closing after a pick is left to the
        // caller.
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("取消")
        }
    }
}

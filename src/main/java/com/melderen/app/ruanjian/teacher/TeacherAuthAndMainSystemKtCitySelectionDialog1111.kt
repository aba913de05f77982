/*
 * Builds a lazy list of city rows for picking one city. Invoking the object with a LazyListScope
 * adds one item per entry in cities. The content-type lambda is default3 wrapping default1, so
 * every row reports a null content type. A tap on the row or on its radio button both pass that
 * row's city to onCitySelected.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class TeacherAuthAndMainSystemKtCitySelectionDialog1111(
    private val cities: List<String>,
    private val onCitySelected: (String) -> Unit,
    private val currentCity: String
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // With key null, Compose keys each row by its position.
        lazyListScope.items(
            count = cities.size,
            key = null,
            contentType = TeacherAuthAndMainSystemKtCitySelectionDialog1111invokeinlineditemsdefault3(
                contentType = TeacherAuthAndMainSystemKtCitySelectionDialog1111invokeinlineditemsdefault1,
                items = cities
            )
        ) {
            
            // it runs from 0 to cities.size - 1, so an empty list emits no rows.
            val city = cities[it]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCitySelected(city) }
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Plain string equality: if currentCity is not in the list, no radio is selected,
                // and duplicate names select several.
                RadioButton(
                    selected = (currentCity == city),
                    onClick = { onCitySelected(city) }
                )
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
                Text(
                    text = city,
                    fontSize = 14.sp,
                    color = DesignSystem.textPrimary
                )
            }
        }
    }
}

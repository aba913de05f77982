/*
 * Renders the current specialties as removable chips inside a lazy row. The list is read once from
 * the state, and that single snapshot supplies the item count, the content-type lookup and each
 * chip's label. Clicking a chip runs a remove action that writes a filtered list back to the
 * state, which then redraws the row.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class SpecialtyItems(
   @JvmField val specialtyFields: MutableState<List<String>>
) : Function1<LazyListScope, Unit> {
   override fun invoke(lazyRow: LazyListScope) {
      // Reading the state once keeps the count, the content types and the labels indexed against
      // the same list.
      val fields = specialtyFields.value
      val contentType: (String) -> Any? = NullContentType
      lazyRow.items(
         fields.size,
         null,
         ItemContentTypeAt(contentType, fields)
      ) { index ->
         val specialty = fields[index]
         // The remove action is remembered per state and specialty, so recompositions reuse the
         // same click handler for a given chip.
         AssistChip(
            // clicking a chip removes its specialty from the list
            onClick = remember(specialtyFields, specialty) { RemoveSpecialtyField(specialtyFields, specialty) },
            label = { Text(text = specialty, fontSize = 12.sp) },
            trailingIcon = { Icon(Icons.Default.Close, contentDescription = null) },
            colors = AssistChipDefaults.assistChipColors(
               containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f),
               labelColor = DesignSystem.primaryOrange
            )
         )
      }
   }
}

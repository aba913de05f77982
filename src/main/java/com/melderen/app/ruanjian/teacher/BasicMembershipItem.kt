/*
 * Shows the BASIC membership card in a lazy list, highlighted when the shared selection state
 * already holds BASIC.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.BasicMembershipItem(selectedMembership: MutableState<MembershipType>) {
    val type = MembershipType.BASIC
    val isSelected = selectedMembership.value == MembershipType.BASIC
    // remember, keyed on the state object, reuses one SelectBasicMembership handler across
    // recompositions.
    MembershipCard(
        type = type,
        isSelected = isSelected,
        onClick = remember(selectedMembership) { SelectBasicMembership(selectedMembership) }
    )
}

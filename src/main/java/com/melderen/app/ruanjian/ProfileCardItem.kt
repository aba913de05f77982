/*
 * Wraps the profile section in a full-width, rounded, transparent card for one item of a lazy
 * list. The five values given at construction pass unchanged to ProfileCardContent, which supplies
 * the card body.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.data.Parent

/**
 * Holds only the data and callbacks; each invoke builds a new card from them.
 */
class ProfileCardItem(
    private val onProfileClick: () -> Unit,
    private val parent: Parent,
    private val onPointsClick: () -> Unit,
    private val onPrivacyPolicyClick: () -> Unit,
    private val onLogout: () -> Unit
) {
    /**
     * Called inside a lazy list's item block with its item scope.
     */
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // The arguments reach ProfileCardContent by position, and four share the type () -> Unit,
        // so reordering them compiles but wires clicks to the wrong actions.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            content = ProfileCardContent(onProfileClick, parent, onPointsClick, onPrivacyPolicyClick, onLogout)
        )
    }
}

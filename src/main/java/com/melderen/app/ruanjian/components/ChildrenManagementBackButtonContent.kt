package com.melderen.app.ruanjian.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Back button in the top bar of ChildrenManagementPage
internal class ChildrenManagementBackButtonContent(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Icon content comes from a shared singleton lambda, so it is not recreated on
        // recomposition.
        IconButton(onClick = onBack, content = ChildrenManagementPageIcons.`lambda-2`)
    }
}

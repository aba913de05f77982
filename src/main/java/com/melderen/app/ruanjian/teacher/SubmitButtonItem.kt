/*
 * A lazy-list item that draws a full-width button in DesignSystem.primaryOrange. Clicking it opens
 * the submit dialog through OpenSubmitDialogAction, and its label comes from
 * ComposableSingletons.submitButtonContent.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class SubmitButtonItem(
    private val showSubmitDialog: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The click action is remembered per showSubmitDialog state, so recomposition reuses one
        // instance.
        Button(
            onClick = remember(showSubmitDialog) { OpenSubmitDialogAction(showSubmitDialog) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = DesignSystem.primaryOrange
            ),
            content = ComposableSingletons.submitButtonContent
        )
    }
}
